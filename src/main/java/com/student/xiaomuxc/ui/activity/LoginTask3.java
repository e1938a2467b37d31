package com.student.xiaomuxc.ui.activity;

class LoginTask3
    implements Runnable
{

    final LoginActivity_ activity;
    final String text;

    LoginTask3(LoginActivity_ loginactivity_, String s)
    {
        super();
        activity = loginactivity_;
        text = s;
    }

    public void run()
    {
        LoginActivity_.access$2900(activity, text);
    }
}
