/*
 * Runnable that keeps a ShowImageViewPagerActivity_ and a message; running it passes both to
 * ShowImageViewPagerActivity_.callSuperShowErrorMessage for display.
 */
package com.student.xiaomuxc.ui.activity;

class ShowImageViewPagerErrorMessageTask
    implements Runnable
{

    final ShowImageViewPagerActivity_ activity;
    final String text;

    ShowImageViewPagerErrorMessageTask(ShowImageViewPagerActivity_ showimageviewpageractivity_, String message)
    {
        super();
        activity = showimageviewpageractivity_;
        text = message;
    }

    public void run()
    {
        ShowImageViewPagerActivity_.callSuperShowErrorMessage(activity, text);
    }
}
