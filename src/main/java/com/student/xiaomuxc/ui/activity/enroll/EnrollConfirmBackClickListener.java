/*
 * Back-button listener that closes the enrollment confirmation screen by delegating to the
 * activity's finishPage.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class EnrollConfirmBackClickListener implements View.OnClickListener {

    final EnrollConfrimActivity_ activity;

    EnrollConfirmBackClickListener(EnrollConfrimActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishPage();
    }

}
