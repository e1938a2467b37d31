package com.student.xiaomuxc.ui.activity;

import android.view.View;

class ShowWebClickListener2
    implements android.view.View.OnClickListener
{

    final ShowWebActivity_ activity;

    ShowWebClickListener2(ShowWebActivity_ showwebactivity_)
    {
        super();
        activity = showwebactivity_;
    }

    public void onClick(View view)
    {
        activity.onBackClicked();
    }
}
