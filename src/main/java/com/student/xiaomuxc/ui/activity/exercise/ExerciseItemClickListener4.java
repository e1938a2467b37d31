package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

/**
 * Passes every click on its view to the activity's shared handleClick, which tells the views
 * apart.
 */
class ExerciseItemClickListener4 implements View.OnClickListener {
    final ExerciseItemActivity_ activity;

    ExerciseItemClickListener4(ExerciseItemActivity_ arg1) {
        super();
        this.activity = arg1;
    }

    public void onClick(View arg2) {
        this.activity.handleClick(arg2);
    }
}
