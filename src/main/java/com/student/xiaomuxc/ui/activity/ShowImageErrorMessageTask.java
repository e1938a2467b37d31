/*
 * Runnable that keeps a ShowImageActivity_ and a message; running it passes both to
 * ShowImageActivity_.callSuperShowErrorMessage.
 */
package com.student.xiaomuxc.ui.activity;

class ShowImageErrorMessageTask
    implements Runnable
{

    final ShowImageActivity_ activity;
    final String text;

    ShowImageErrorMessageTask(ShowImageActivity_ showimageactivity_, String message)
    {
        super();
        activity = showimageactivity_;
        text = message;
    }

    public void run()
    {
        ShowImageActivity_.callSuperShowErrorMessage(activity, text);
    }
}
