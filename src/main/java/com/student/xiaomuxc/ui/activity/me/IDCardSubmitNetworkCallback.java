/*
 * Relays an OkHttp call's outcome to IDCardSubmitActivity: on failure the exception's localized
 * message goes to showErrorMessage; on any response, regardless of HTTP status, the whole body
 * text goes to onResponse.
 */
package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class IDCardSubmitNetworkCallback implements com.squareup.okhttp.Callback {
    final IDCardSubmitActivity activity;

    IDCardSubmitNetworkCallback(IDCardSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request httpRequest, IOException e) {
        activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response httpResponse) throws IOException {
        activity.onResponse(httpResponse.body().string());
    }
}
