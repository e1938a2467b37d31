/*
 * Sends clicks on the start control to ExamActivity_.onClick, passing along the clicked view
 * unchanged.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExamStartClickListener implements View.OnClickListener {

    final ExamActivity_ activity;
    ExamStartClickListener(ExamActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
