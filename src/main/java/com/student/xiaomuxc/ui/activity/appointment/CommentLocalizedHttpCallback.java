/*
 * Forwards an OkHttp call's outcome to CommentActivity: a failure hands the exception's localized
 * message to showErrorMessage, and a response hands its body text to onSubmitResponse.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class CommentLocalizedHttpCallback implements Callback {
    final CommentActivity activity;

    CommentLocalizedHttpCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpRequest, IOException e) {
        // getLocalizedMessage may return null, and showErrorMessage receives it unchanged.
        this.activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void onResponse(Response httpResponse) throws IOException {
        this.activity.onSubmitResponse(httpResponse.body().string());
    }
}
