package com.student.xiaomuxc.ui.activity;

class StartTask3
    implements Runnable
{

    final StartActivity_ activity;
    final String text;

    StartTask3(StartActivity_ startactivity_, String s)
    {
        super();
        activity = startactivity_;
        text = s;
    }

    public void run()
    {
        StartActivity_.access$2900(activity, text);
    }
}
