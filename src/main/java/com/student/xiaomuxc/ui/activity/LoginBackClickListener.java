/*
 * Click handler that calls goBack on its LoginActivity_, whichever view was clicked.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class LoginBackClickListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginBackClickListener(LoginActivity_ loginactivity_)
    {
        super();
        activity = loginactivity_;
    }

    public void onClick(View view)
    {
        activity.goBack();
    }
}
