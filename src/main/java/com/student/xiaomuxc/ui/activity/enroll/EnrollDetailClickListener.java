package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Click listener that opens the activity code input dialog through showActivityCodeDialog.
 */
class EnrollDetailClickListener implements View.OnClickListener {

    final EnrollActivity_ activity;

    EnrollDetailClickListener(EnrollActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showActivityCodeDialog();
    }
}
