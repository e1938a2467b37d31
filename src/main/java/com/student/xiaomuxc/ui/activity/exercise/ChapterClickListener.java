package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

class ChapterClickListener
    implements View.OnClickListener
{

    final ChapterActivity_ activity;

    ChapterClickListener(ChapterActivity_ chapteractivity_)
    {
        activity = chapteractivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.onClick(view);
    }
}
