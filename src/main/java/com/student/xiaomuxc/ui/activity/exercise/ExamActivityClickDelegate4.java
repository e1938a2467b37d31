package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExamActivityClickDelegate4 implements View.OnClickListener {

    final ExamActivity_ activity;
    ExamActivityClickDelegate4(ExamActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
