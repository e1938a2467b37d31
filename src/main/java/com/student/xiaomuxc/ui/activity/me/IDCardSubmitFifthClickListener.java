package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class IDCardSubmitFifthClickListener implements View.OnClickListener {
    final IDCardSubmitActivity_ activity;

    IDCardSubmitFifthClickListener(IDCardSubmitActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click on the attached view calls onCancelClick.
        activity.onCancelClick();
    }
}
