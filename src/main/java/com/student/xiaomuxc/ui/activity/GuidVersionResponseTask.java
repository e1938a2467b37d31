/*
 * Runnable storing a GuidActivity_ and a response string; run forwards both to
 * GuidActivity_.callSuperHandleVersionResponse.
 */
package com.student.xiaomuxc.ui.activity;

class GuidVersionResponseTask
    implements Runnable
{

    final GuidActivity_ activity;
    final String text;

    GuidVersionResponseTask(GuidActivity_ guidactivity_, String response)
    {
        super();
        activity = guidactivity_;
        text = response;
    }

    public void run()
    {
        GuidActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
