/*
 * Click handler that calls closeActivity on the HelpDetailActivity_ it was built with, ignoring
 * which view raised the click.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class HelpDetailClickListener
    implements android.view.View.OnClickListener
{

    final HelpDetailActivity_ activity;

    HelpDetailClickListener(HelpDetailActivity_ helpdetailactivity_)
    {
        super();
        activity = helpdetailactivity_;
    }

    public void onClick(View view)
    {
        activity.closeActivity();
    }
}
