/*
 * Runnable that keeps a ShowImageActivity_ and a response string; running it forwards both to
 * ShowImageActivity_.callSuperHandleVersionResponse.
 */
package com.student.xiaomuxc.ui.activity;

class ShowImageVersionResponseTask
    implements Runnable
{

    final ShowImageActivity_ activity;
    final String text;

    ShowImageVersionResponseTask(ShowImageActivity_ showimageactivity_, String response)
    {
        super();
        activity = showimageactivity_;
        text = response;
    }

    public void run()
    {
        ShowImageActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
