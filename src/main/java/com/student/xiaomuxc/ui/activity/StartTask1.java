package com.student.xiaomuxc.ui.activity;

class StartTask1
    implements Runnable
{

    final StartActivity_ activity;
    final String text;

    StartTask1(StartActivity_ startactivity_, String s)
    {
        super();
        activity = startactivity_;
        text = s;
    }

    public void run()
    {
        StartActivity_.access$2700(activity, text);
    }
}
