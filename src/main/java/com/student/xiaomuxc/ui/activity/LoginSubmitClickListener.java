/*
 * Click handler that forwards every click to onLoginClick on its LoginActivity_.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class LoginSubmitClickListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginSubmitClickListener(LoginActivity_ loginactivity_)
    {
        super();
        activity = loginactivity_;
    }

    public void onClick(View view)
    {
        activity.onLoginClick();
    }
}
