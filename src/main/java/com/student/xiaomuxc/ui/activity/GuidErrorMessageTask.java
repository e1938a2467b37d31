/*
 * Runnable storing a GuidActivity_ and a message; run passes both to
 * GuidActivity_.callSuperShowErrorMessage.
 */
package com.student.xiaomuxc.ui.activity;

class GuidErrorMessageTask
    implements Runnable
{

    final GuidActivity_ activity;
    final String text;

    GuidErrorMessageTask(GuidActivity_ guidactivity_, String message)
    {
        super();
        activity = guidactivity_;
        text = message;
    }

    public void run()
    {
        GuidActivity_.callSuperShowErrorMessage(activity, text);
    }
}
