package com.student.xiaomuxc.ui.activity;

class StartTask4
    implements Runnable
{

    final StartActivity_ activity;
    final String text;

    StartTask4(StartActivity_ startactivity_, String s)
    {
        super();
        activity = startactivity_;
        text = s;
    }

    public void run()
    {
        StartActivity_.access$3000(activity, text);
    }
}
