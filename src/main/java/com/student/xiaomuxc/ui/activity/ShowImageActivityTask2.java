package com.student.xiaomuxc.ui.activity;

class ShowImageActivityTask2
    implements Runnable
{

    final ShowImageActivity_ activity;
    final String text;

    ShowImageActivityTask2(ShowImageActivity_ showimageactivity_, String s)
    {
        super();
        activity = showimageactivity_;
        text = s;
    }

    public void run()
    {
        ShowImageActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
