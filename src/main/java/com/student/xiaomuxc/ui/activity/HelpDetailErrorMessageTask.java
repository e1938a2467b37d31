/*
 * Runnable that keeps a HelpDetailActivity_ and a message and, when run, passes both to
 * HelpDetailActivity_.callSuperShowErrorMessage.
 */
package com.student.xiaomuxc.ui.activity;

class HelpDetailErrorMessageTask
    implements Runnable
{

    final HelpDetailActivity_ activity;
    final String text;

    HelpDetailErrorMessageTask(HelpDetailActivity_ helpdetailactivity_, String message)
    {
        super();
        activity = helpdetailactivity_;
        text = message;
    }

    public void run()
    {
        HelpDetailActivity_.callSuperShowErrorMessage(activity, text);
    }
}
