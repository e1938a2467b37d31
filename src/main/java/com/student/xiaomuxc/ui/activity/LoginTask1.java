package com.student.xiaomuxc.ui.activity;

class LoginTask1
    implements Runnable
{

    final LoginActivity_ activity;
    final String text;

    LoginTask1(LoginActivity_ loginactivity_, String s)
    {
        super();
        activity = loginactivity_;
        text = s;
    }

    public void run()
    {
        LoginActivity_.access$2700(activity, text);
    }
}
