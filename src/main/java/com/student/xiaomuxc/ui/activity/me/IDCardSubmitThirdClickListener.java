package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class IDCardSubmitThirdClickListener implements View.OnClickListener {
    final IDCardSubmitActivity_ activity;

    IDCardSubmitThirdClickListener(IDCardSubmitActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click on the attached view calls onBackClick.
        activity.onBackClick();
    }
}
