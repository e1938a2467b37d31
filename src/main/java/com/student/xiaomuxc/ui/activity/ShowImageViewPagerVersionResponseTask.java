/*
 * Runnable that keeps a ShowImageViewPagerActivity_ and a response string; running it forwards
 * both to ShowImageViewPagerActivity_.callSuperHandleVersionResponse for handling.
 */
package com.student.xiaomuxc.ui.activity;

class ShowImageViewPagerVersionResponseTask
    implements Runnable
{

    final ShowImageViewPagerActivity_ activity;
    final String text;

    ShowImageViewPagerVersionResponseTask(ShowImageViewPagerActivity_ showimageviewpageractivity_, String response)
    {
        super();
        activity = showimageviewpageractivity_;
        text = response;
    }

    public void run()
    {
        ShowImageViewPagerActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
