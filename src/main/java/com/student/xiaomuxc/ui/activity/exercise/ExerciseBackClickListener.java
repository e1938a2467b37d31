/*
 * Click listener that passes each click, with the clicked view, to the activity's onBackClicked
 * handler instead of handling it here.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ExerciseBackClickListener
    implements View.OnClickListener
{

    final ExerciseActivity_ activity;

    ExerciseBackClickListener(ExerciseActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackClicked(view);
    }
}
