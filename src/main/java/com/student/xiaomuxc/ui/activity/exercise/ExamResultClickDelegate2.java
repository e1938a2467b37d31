package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExamResultClickDelegate2 implements View.OnClickListener {

    final ExamResultActivity_ activity;
    ExamResultClickDelegate2(ExamResultActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
