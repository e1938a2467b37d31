/*
 * Click handler that forwards every click to onSendCodeClick on its LoginActivity_.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class LoginSendCodeClickListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginSendCodeClickListener(LoginActivity_ loginactivity_)
    {
        super();
        activity = loginactivity_;
    }

    public void onClick(View view)
    {
        activity.onSendCodeClick();
    }
}
