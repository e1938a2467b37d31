package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

/**
 * Passes every click on its view to the activity's shared handleClick, which tells the views
 * apart.
 */
class MyGradeDetailBackClickListener implements View.OnClickListener {
    final MyGradeDetailActivity_ activity;

    MyGradeDetailBackClickListener(MyGradeDetailActivity_ arg1) {
        super();
        this.activity = arg1;
    }

    public void onClick(View arg2) {
        this.activity.handleClick(arg2);
    }
}
