package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class EnrollConfirmClickListener implements View.OnClickListener {

    final EnrollConfrimActivity_ activity;

    EnrollConfirmClickListener(EnrollConfrimActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishPage();
    }

}
