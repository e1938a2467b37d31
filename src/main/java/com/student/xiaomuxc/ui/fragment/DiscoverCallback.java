/*
 * OkHttp callback for a DiscoverFragment request: a failure passes the exception message to
 * showMessage, and a success passes the whole response body, read as a string, to
 * onDiscoverResponse.
 */
package com.student.xiaomuxc.ui.fragment;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class DiscoverCallback implements Callback {
    final DiscoverFragment fragment;


    DiscoverCallback(DiscoverFragment activity) {
        this.fragment = activity;
    }

    public void onFailure(Request request, IOException e) {
        fragment.showMessage(e.getMessage());
    }

    public void onResponse(Response response) throws IOException {
        // The body is read on the OkHttp callback thread, and an IOException while reading
        // propagates to OkHttp.
        fragment.onDiscoverResponse(response.body().string());
    }
}
