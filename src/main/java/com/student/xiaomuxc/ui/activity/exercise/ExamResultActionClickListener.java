/*
 * Sends clicks on a result screen action to ExamResultActivity_.onClick, passing along the clicked
 * view unchanged.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExamResultActionClickListener implements View.OnClickListener {

    final ExamResultActivity_ activity;
    ExamResultActionClickListener(ExamResultActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
