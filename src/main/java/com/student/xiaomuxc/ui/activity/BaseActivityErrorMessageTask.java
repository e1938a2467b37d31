/*
 * Runnable that carries a BaseActivity_ and a message and, when run, hands both to
 * BaseActivity_.callSuperShowErrorMessage.
 */
package com.student.xiaomuxc.ui.activity;

class BaseActivityErrorMessageTask
    implements Runnable
{

    final BaseActivity_ activity;
    final String text;

    BaseActivityErrorMessageTask(BaseActivity_ baseactivity_, String message)
    {
        super();
        activity = baseactivity_;
        text = message;
    }

    public void run()
    {
        BaseActivity_.callSuperShowErrorMessage(activity, text);
    }
}
