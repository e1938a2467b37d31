package com.student.xiaomuxc.ui.activity;

class BaseActivityTask2
    implements Runnable
{

    final BaseActivity_ activity;
    final String text;

    BaseActivityTask2(BaseActivity_ baseactivity_, String s)
    {
        super();
        activity = baseactivity_;
        text = s;
    }

    public void run()
    {
        BaseActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
