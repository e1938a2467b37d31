/*
 * Runnable holding a StartActivity_ and a response string; run passes both to
 * StartActivity_.access$2800.
 */
package com.student.xiaomuxc.ui.activity;

class StartVersionResponseTask
    implements Runnable
{

    final StartActivity_ activity;
    final String text;

    StartVersionResponseTask(StartActivity_ startactivity_, String response)
    {
        super();
        activity = startactivity_;
        text = response;
    }

    public void run()
    {
        StartActivity_.access$2800(activity, text);
    }
}
