package com.student.xiaomuxc.ui.activity;

class GuidTask1
    implements Runnable
{

    final GuidActivity_ activity;
    final String text;

    GuidTask1(GuidActivity_ guidactivity_, String s)
    {
        super();
        activity = guidactivity_;
        text = s;
    }

    public void run()
    {
        GuidActivity_.callSuperShowErrorMessage(activity, text);
    }
}
