/*
 * Click handler that calls closeActivity on the GuidActivity_ it was built with, whichever view
 * was clicked.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class GuidClickListener
    implements android.view.View.OnClickListener
{

    final GuidActivity_ activity;

    GuidClickListener(GuidActivity_ guidactivity_)
    {
        super();
        activity = guidactivity_;
    }

    public void onClick(View view)
    {
        activity.closeActivity();
    }
}
