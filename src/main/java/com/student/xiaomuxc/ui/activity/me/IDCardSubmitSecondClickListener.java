package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class IDCardSubmitSecondClickListener implements View.OnClickListener {
    final IDCardSubmitActivity_ activity;

    IDCardSubmitSecondClickListener(IDCardSubmitActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click on the attached view calls verifyIdCard.
        activity.verifyIdCard();
    }
}
