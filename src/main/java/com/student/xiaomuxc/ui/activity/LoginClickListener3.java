package com.student.xiaomuxc.ui.activity;

import android.view.View;

class LoginClickListener3
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginClickListener3(LoginActivity_ loginactivity_)
    {
        super();
        activity = loginactivity_;
    }

    public void onClick(View view)
    {
        activity.onLoginClick();
    }
}
