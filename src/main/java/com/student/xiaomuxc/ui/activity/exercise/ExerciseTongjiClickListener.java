package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

/**
 * Passes every click on its view to the activity's shared handleClick, which tells the views
 * apart.
 */
class ExerciseTongjiClickListener implements View.OnClickListener {
    final ExerciseTongjiActivity_ activity;

    ExerciseTongjiClickListener(ExerciseTongjiActivity_ arg1) {
        super();
        this.activity = arg1;
    }

    public void onClick(View arg2) {
        this.activity.handleClick(arg2);
    }
}
