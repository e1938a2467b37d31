package com.student.xiaomuxc.ui.activity;

class HelpDetailTask2
    implements Runnable
{

    final HelpDetailActivity_ activity;
    final String text;

    HelpDetailTask2(HelpDetailActivity_ helpdetailactivity_, String s)
    {
        super();
        activity = helpdetailactivity_;
        text = s;
    }

    public void run()
    {
        HelpDetailActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
