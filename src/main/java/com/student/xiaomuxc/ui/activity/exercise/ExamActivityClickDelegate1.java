package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExamActivityClickDelegate1 implements View.OnClickListener {

    final ExamActivity_ activity;
    ExamActivityClickDelegate1(ExamActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
