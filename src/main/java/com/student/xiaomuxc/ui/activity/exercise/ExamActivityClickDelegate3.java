package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExamActivityClickDelegate3 implements View.OnClickListener {

    final ExamActivity_ activity;
    ExamActivityClickDelegate3(ExamActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
