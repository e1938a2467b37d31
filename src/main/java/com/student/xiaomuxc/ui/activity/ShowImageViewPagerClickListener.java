/*
 * Click handler that calls closeScreen on the ShowImageViewPagerActivity_ it was built with,
 * whichever view raised the click.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class ShowImageViewPagerClickListener
    implements android.view.View.OnClickListener
{

    final ShowImageViewPagerActivity_ activity;

    ShowImageViewPagerClickListener(ShowImageViewPagerActivity_ showimageviewpageractivity_)
    {
        super();
        activity = showimageviewpageractivity_;
    }

    public void onClick(View view)
    {
        activity.closeScreen();
    }
}
