/*
 * Click listener that passes every click, with the clicked view, straight to the activity's
 * onClick handler.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ChapterBackClickListener
    implements View.OnClickListener
{

    final ChapterActivity_ activity;

    ChapterBackClickListener(ChapterActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onClick(view);
    }
}
