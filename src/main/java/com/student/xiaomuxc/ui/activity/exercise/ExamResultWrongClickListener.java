/*
 * Sends clicks on the result screen's wrong-answers control to ExamResultActivity_.onClick,
 * passing along the clicked view unchanged.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExamResultWrongClickListener implements View.OnClickListener {

    final ExamResultActivity_ activity;
    ExamResultWrongClickListener(ExamResultActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
