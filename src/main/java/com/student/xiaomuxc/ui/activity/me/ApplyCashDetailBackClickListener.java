package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that sends a click to onBackClick on the stored ApplyCashDetailActivity_, not to
 * the goBack path used by ApplyCashDetailGoBackClickListener.
 */
class ApplyCashDetailBackClickListener implements View.OnClickListener {
    final ApplyCashDetailActivity_ view;

    ApplyCashDetailBackClickListener(ApplyCashDetailActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.onBackClick();
    }
}
