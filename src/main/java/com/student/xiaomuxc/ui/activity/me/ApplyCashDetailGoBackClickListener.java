package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that forwards each click, whatever the source view, to goBack on the stored
 * ApplyCashDetailActivity_.
 */
class ApplyCashDetailGoBackClickListener implements View.OnClickListener {
    final ApplyCashDetailActivity_ view;

    ApplyCashDetailGoBackClickListener(ApplyCashDetailActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.goBack();
    }
}
