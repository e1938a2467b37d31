package com.student.xiaomuxc.ui.activity;

class ShowWebTask2
    implements Runnable
{

    final ShowWebActivity_ activity;
    final String text;

    ShowWebTask2(ShowWebActivity_ showwebactivity_, String s)
    {
        super();
        activity = showwebactivity_;
        text = s;
    }

    public void run()
    {
        ShowWebActivity_.access$2800(activity, text);
    }
}
