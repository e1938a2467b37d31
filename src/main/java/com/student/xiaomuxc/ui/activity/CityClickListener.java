/*
 * Click handler that calls closeActivity on the CityActivity_ it was built with, whichever view
 * was clicked.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class CityClickListener
    implements android.view.View.OnClickListener
{

    final CityActivity_ activity;

    CityClickListener(CityActivity_ cityactivity_)
    {
        super();
        activity = cityactivity_;
    }

    public void onClick(View view)
    {
        activity.closeActivity();
    }
}
