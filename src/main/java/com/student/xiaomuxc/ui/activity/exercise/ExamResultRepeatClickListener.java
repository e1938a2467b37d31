/*
 * Sends clicks on the result screen's repeat control to ExamResultActivity_.onClick, passing along
 * the clicked view unchanged.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExamResultRepeatClickListener implements View.OnClickListener {

    final ExamResultActivity_ activity;
    ExamResultRepeatClickListener(ExamResultActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
