package com.student.xiaomuxc.ui.activity;

class GuidTask2
    implements Runnable
{

    final GuidActivity_ activity;
    final String text;

    GuidTask2(GuidActivity_ guidactivity_, String s)
    {
        super();
        activity = guidactivity_;
        text = s;
    }

    public void run()
    {
        GuidActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
