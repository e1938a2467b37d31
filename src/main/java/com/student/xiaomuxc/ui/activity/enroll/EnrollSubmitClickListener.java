/*
 * Click handler that calls submitEnroll on the held EnrollActivity_ for any click, without reading
 * the view.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class EnrollSubmitClickListener implements View.OnClickListener {

    final EnrollActivity_ activity;

    EnrollSubmitClickListener(EnrollActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitEnroll();
    }
}
