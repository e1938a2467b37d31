/*
 * Click handler that forwards every click to openAdDetail on its StartActivity_.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class StartAdClickListener
    implements android.view.View.OnClickListener
{

    final StartActivity_ activity;

    StartAdClickListener(StartActivity_ startactivity_)
    {
        super();
        activity = startactivity_;
    }

    public void onClick(View view)
    {
        activity.openAdDetail();
    }
}
