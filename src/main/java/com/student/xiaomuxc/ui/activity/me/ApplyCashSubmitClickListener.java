package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls submitClick on the stored ApplyCashActivity_ for each click; the
 * clicked view is ignored.
 */
class ApplyCashSubmitClickListener implements View.OnClickListener {
    final ApplyCashActivity_ view;

    ApplyCashSubmitClickListener(ApplyCashActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.submitClick();
    }
}
