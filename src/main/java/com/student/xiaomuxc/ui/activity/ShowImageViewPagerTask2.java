package com.student.xiaomuxc.ui.activity;

class ShowImageViewPagerTask2
    implements Runnable
{

    final ShowImageViewPagerActivity_ activity;
    final String text;

    ShowImageViewPagerTask2(ShowImageViewPagerActivity_ showimageviewpageractivity_, String s)
    {
        super();
        activity = showimageviewpageractivity_;
        text = s;
    }

    public void run()
    {
        ShowImageViewPagerActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
