/*
 * Runnable holding a BaseActivity_ and a response string; running it passes both to
 * BaseActivity_.callSuperHandleVersionResponse, so that call happens on whichever thread runs the
 * task.
 */
package com.student.xiaomuxc.ui.activity;

class BaseActivityVersionResponseTask
    implements Runnable
{

    final BaseActivity_ activity;
    final String text;

    BaseActivityVersionResponseTask(BaseActivity_ baseactivity_, String response)
    {
        super();
        activity = baseactivity_;
        text = response;
    }

    public void run()
    {
        BaseActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
