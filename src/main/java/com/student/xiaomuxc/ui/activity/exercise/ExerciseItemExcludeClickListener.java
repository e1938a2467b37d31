/*
 * Passes the clicked view to the exercise item activity's handleClick, and that method decides
 * what the click does.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExerciseItemExcludeClickListener implements View.OnClickListener {
    final ExerciseItemActivity_ activity;

    ExerciseItemExcludeClickListener(ExerciseItemActivity_ activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.handleClick(view);
    }
}
