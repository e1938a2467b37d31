package com.student.xiaomuxc.ui.activity;

import android.view.View;

class ShowWebClickListener1
    implements android.view.View.OnClickListener
{

    final ShowWebActivity_ activity;

    ShowWebClickListener1(ShowWebActivity_ showwebactivity_)
    {
        super();
        activity = showwebactivity_;
    }

    public void onClick(View view)
    {
        activity.onShareClicked();
    }
}
