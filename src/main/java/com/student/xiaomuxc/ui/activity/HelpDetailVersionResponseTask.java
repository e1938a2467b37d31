/*
 * Runnable that keeps a HelpDetailActivity_ and a response string and, when run, forwards both to
 * HelpDetailActivity_.callSuperHandleVersionResponse.
 */
package com.student.xiaomuxc.ui.activity;

class HelpDetailVersionResponseTask
    implements Runnable
{

    final HelpDetailActivity_ activity;
    final String text;

    HelpDetailVersionResponseTask(HelpDetailActivity_ helpdetailactivity_, String response)
    {
        super();
        activity = helpdetailactivity_;
        text = response;
    }

    public void run()
    {
        HelpDetailActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
