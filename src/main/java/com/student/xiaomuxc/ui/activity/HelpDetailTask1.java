package com.student.xiaomuxc.ui.activity;

class HelpDetailTask1
    implements Runnable
{

    final HelpDetailActivity_ activity;
    final String text;

    HelpDetailTask1(HelpDetailActivity_ helpdetailactivity_, String s)
    {
        super();
        activity = helpdetailactivity_;
        text = s;
    }

    public void run()
    {
        HelpDetailActivity_.callSuperShowErrorMessage(activity, text);
    }
}
