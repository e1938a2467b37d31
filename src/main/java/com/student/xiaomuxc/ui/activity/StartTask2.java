package com.student.xiaomuxc.ui.activity;

class StartTask2
    implements Runnable
{

    final StartActivity_ activity;
    final String text;

    StartTask2(StartActivity_ startactivity_, String s)
    {
        super();
        activity = startactivity_;
        text = s;
    }

    public void run()
    {
        StartActivity_.access$2800(activity, text);
    }
}
