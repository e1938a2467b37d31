package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that forwards every click to goBack on the stored ApplyCashActivity_; the clicked
 * view is not read.
 */
class ApplyCashBackClickListener implements View.OnClickListener {
    final ApplyCashActivity_ activity;

    ApplyCashBackClickListener(ApplyCashActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.goBack();
    }
}
