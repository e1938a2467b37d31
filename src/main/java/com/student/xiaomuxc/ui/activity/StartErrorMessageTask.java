/*
 * Runnable holding a StartActivity_ and a message; run passes both to StartActivity_.access$2700.
 */
package com.student.xiaomuxc.ui.activity;

class StartErrorMessageTask
    implements Runnable
{

    final StartActivity_ activity;
    final String text;

    StartErrorMessageTask(StartActivity_ startactivity_, String message)
    {
        super();
        activity = startactivity_;
        text = message;
    }

    public void run()
    {
        StartActivity_.access$2700(activity, text);
    }
}
