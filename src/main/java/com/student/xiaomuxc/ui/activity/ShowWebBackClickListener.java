/*
 * Click handler that forwards every click to onBackClicked on its ShowWebActivity_.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class ShowWebBackClickListener
    implements android.view.View.OnClickListener
{

    final ShowWebActivity_ activity;

    ShowWebBackClickListener(ShowWebActivity_ showwebactivity_)
    {
        super();
        activity = showwebactivity_;
    }

    public void onClick(View view)
    {
        activity.onBackClicked();
    }
}
