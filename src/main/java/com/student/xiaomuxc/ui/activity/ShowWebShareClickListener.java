/*
 * Click handler that forwards every click to onShareClicked on its ShowWebActivity_.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class ShowWebShareClickListener
    implements android.view.View.OnClickListener
{

    final ShowWebActivity_ activity;

    ShowWebShareClickListener(ShowWebActivity_ showwebactivity_)
    {
        super();
        activity = showwebactivity_;
    }

    public void onClick(View view)
    {
        activity.onShareClicked();
    }
}
