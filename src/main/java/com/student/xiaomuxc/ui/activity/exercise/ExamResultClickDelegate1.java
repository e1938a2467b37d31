package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExamResultClickDelegate1 implements View.OnClickListener {

    final ExamResultActivity_ activity;
    ExamResultClickDelegate1(ExamResultActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
