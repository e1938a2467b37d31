package com.student.xiaomuxc.ui.activity;

class ShowWebTask1
    implements Runnable
{

    final ShowWebActivity_ activity;
    final String text;

    ShowWebTask1(ShowWebActivity_ showwebactivity_, String s)
    {
        super();
        activity = showwebactivity_;
        text = s;
    }

    public void run()
    {
        ShowWebActivity_.access$2700(activity, text);
    }
}
