/*
 * Runnable holding a ShowWebActivity_ and a response string; run passes both to
 * ShowWebActivity_.access$2700.
 */
package com.student.xiaomuxc.ui.activity;

class ShowWebVersionResponseTask
    implements Runnable
{

    final ShowWebActivity_ activity;
    final String text;

    ShowWebVersionResponseTask(ShowWebActivity_ showwebactivity_, String response)
    {
        super();
        activity = showwebactivity_;
        text = response;
    }

    public void run()
    {
        ShowWebActivity_.access$2700(activity, text);
    }
}
