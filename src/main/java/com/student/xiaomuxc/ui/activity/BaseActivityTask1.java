package com.student.xiaomuxc.ui.activity;

class BaseActivityTask1
    implements Runnable
{

    final BaseActivity_ activity;
    final String text;

    BaseActivityTask1(BaseActivity_ baseactivity_, String s)
    {
        super();
        activity = baseactivity_;
        text = s;
    }

    public void run()
    {
        BaseActivity_.callSuperShowErrorMessage(activity, text);
    }
}
