/*
 * Click handler that opens the activity code dialog on the EnrollActivity_ it holds. The clicked
 * view is ignored.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class EnrollActivityCodeClickListener implements View.OnClickListener {

    final EnrollActivity_ activity;

    EnrollActivityCodeClickListener(EnrollActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showActivityCodeDialog();
    }
}
