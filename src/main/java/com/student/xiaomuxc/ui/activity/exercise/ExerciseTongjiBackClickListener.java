/*
 * Passes a click to the ExerciseTongji activity's handleClick with the clicked view; the activity
 * chooses what to do with it.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExerciseTongjiBackClickListener implements View.OnClickListener {
    final ExerciseTongjiActivity_ activity;

    ExerciseTongjiBackClickListener(ExerciseTongjiActivity_ activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.handleClick(view);
    }
}
