/*
 * OkHttp callback that passes a failed call's exception message to showMessage. For a completed
 * call, it passes the full body text to onCitiesResponse, whatever the HTTP status.
 */
package com.student.xiaomuxc.ui.fragment;

import java.io.IOException;

class MainFragmentDataCallback
        implements com.squareup.okhttp.Callback
{

    final MainFragment fragment;

    MainFragmentDataCallback(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onFailure(com.squareup.okhttp.Request request, IOException e) {
        fragment.showMessage(e.getMessage());
    }

    public void onResponse(com.squareup.okhttp.Response response)
            throws IOException
    {
        fragment.onCitiesResponse(response.body().string());
    }

}
