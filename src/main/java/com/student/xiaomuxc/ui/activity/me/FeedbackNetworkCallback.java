/*
 * Bridges an OkHttp call to FeedbackActivity: a failure sends the exception message to
 * showErrorMessage, and any response, whatever its HTTP status, sends its body text to
 * handleFeedbackResponse.
 */
package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class FeedbackNetworkCallback implements com.squareup.okhttp.Callback {

    final FeedbackActivity activity;

    FeedbackNetworkCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request r, IOException e) {
        activity.showErrorMessage(e.getMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response r) throws IOException {
        activity.handleFeedbackResponse(r.body().string());
    }
}
