/*
 * OkHttp callback for the version request. A network failure passes the exception message to
 * showErrorMessage, and a response passes the whole body as a string to onVersionResponse; OkHttp
 * calls both on its worker thread, not the UI thread.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import java.io.IOException;

class ExerciseHttpCallback
    implements com.squareup.okhttp.Callback
{

    final ExerciseActivity activity;

    ExerciseHttpCallback(ExerciseActivity exerciseactivity)
    {
        activity = exerciseactivity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request httprequest, IOException ioexception)
    {
        activity.showErrorMessage(ioexception.getMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response httpresponse)
        throws IOException
    {
        activity.onVersionResponse(httpresponse.body().string());
    }
}
