/*
 * Runnable holding a ShowWebActivity_ and a message; run passes both to
 * ShowWebActivity_.access$2800.
 */
package com.student.xiaomuxc.ui.activity;

class ShowWebErrorMessageTask
    implements Runnable
{

    final ShowWebActivity_ activity;
    final String text;

    ShowWebErrorMessageTask(ShowWebActivity_ showwebactivity_, String message)
    {
        super();
        activity = showwebactivity_;
        text = message;
    }

    public void run()
    {
        ShowWebActivity_.access$2800(activity, text);
    }
}
