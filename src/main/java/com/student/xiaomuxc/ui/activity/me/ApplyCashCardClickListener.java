package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls showCardDialog on the stored ApplyCashActivity_, whichever view was
 * clicked.
 */
class ApplyCashCardClickListener implements View.OnClickListener {
    final ApplyCashActivity_ activity;

    ApplyCashCardClickListener(ApplyCashActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showCardDialog();
    }
}
