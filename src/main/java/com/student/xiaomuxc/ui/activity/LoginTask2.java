package com.student.xiaomuxc.ui.activity;

class LoginTask2
    implements Runnable
{

    final LoginActivity_ activity;
    final String text;

    LoginTask2(LoginActivity_ loginactivity_, String s)
    {
        super();
        activity = loginactivity_;
        text = s;
    }

    public void run()
    {
        LoginActivity_.access$2800(activity, text);
    }
}
