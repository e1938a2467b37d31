package com.student.xiaomuxc.ui.activity;

import android.view.View;

class StartClickListener1
    implements android.view.View.OnClickListener
{

    final StartActivity_ activity;

    StartClickListener1(StartActivity_ startactivity_)
    {
        super();
        activity = startactivity_;
    }

    public void onClick(View view)
    {
        activity.onSkipClicked();
    }
}
