package com.student.xiaomuxc.ui.activity;

class ShowImageViewPagerTask1
    implements Runnable
{

    final ShowImageViewPagerActivity_ activity;
    final String text;

    ShowImageViewPagerTask1(ShowImageViewPagerActivity_ showimageviewpageractivity_, String s)
    {
        super();
        activity = showimageviewpageractivity_;
        text = s;
    }

    public void run()
    {
        ShowImageViewPagerActivity_.callSuperShowErrorMessage(activity, text);
    }
}
