package com.student.xiaomuxc.ui.activity;

class ShowImageActivityTask1
    implements Runnable
{

    final ShowImageActivity_ activity;
    final String text;

    ShowImageActivityTask1(ShowImageActivity_ showimageactivity_, String s)
    {
        super();
        activity = showimageactivity_;
        text = s;
    }

    public void run()
    {
        ShowImageActivity_.callSuperShowErrorMessage(activity, text);
    }
}
