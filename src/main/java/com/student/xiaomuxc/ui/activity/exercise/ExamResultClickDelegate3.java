package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExamResultClickDelegate3 implements View.OnClickListener {

    final ExamResultActivity_ activity;
    ExamResultClickDelegate3(ExamResultActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
