/*
 * Runnable holding a StartActivity_ and a result string; run passes both to
 * StartActivity_.access$2900.
 */
package com.student.xiaomuxc.ui.activity;

class StartConfigResultTask
    implements Runnable
{

    final StartActivity_ activity;
    final String text;

    StartConfigResultTask(StartActivity_ startactivity_, String result)
    {
        super();
        activity = startactivity_;
        text = result;
    }

    public void run()
    {
        StartActivity_.access$2900(activity, text);
    }
}
