/*
 * Forwards an OkHttp call's outcome to CommentActivity: a failure hands the exception message to
 * showErrorMessage, and a response hands its whole body text to onTagListResponse.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class CommentHttpCallback implements Callback {
    final CommentActivity activity;

    CommentHttpCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpRequest, IOException e) {
        this.activity.showErrorMessage(e.getMessage());
    }

    @Override
    public void onResponse(Response httpResponse) throws IOException {
        // Reading the body can throw IOException, which this method passes on to its caller.
        this.activity.onTagListResponse(httpResponse.body().string());
    }
}
