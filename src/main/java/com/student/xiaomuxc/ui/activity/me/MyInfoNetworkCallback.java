/*
 * Connects an OkHttp call to MyInfoActivity: failures pass the exception's localized message to
 * showErrorMessage, and every response, successful or not, passes its full body string to
 * handleUpdateResponse.
 */
package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class MyInfoNetworkCallback implements com.squareup.okhttp.Callback {
    final MyInfoActivity activity;

    MyInfoNetworkCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request httpRequest, IOException e) {
        activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response httpResponse) throws IOException {
        activity.handleUpdateResponse(httpResponse.body().string());
    }
}
