/*
 * Click handler that forwards every click to onSkipClicked on its StartActivity_.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class StartSkipClickListener
    implements android.view.View.OnClickListener
{

    final StartActivity_ activity;

    StartSkipClickListener(StartActivity_ startactivity_)
    {
        super();
        activity = startactivity_;
    }

    public void onClick(View view)
    {
        activity.onSkipClicked();
    }
}
