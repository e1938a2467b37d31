/*
 * OkHttp callback for the activity code request. A failure's localized message goes to
 * showErrorMessage, and a response body, read as text, goes to handleActivityCodeResponse.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class EnrollResponseCallback implements Callback {

    final EnrollActivity activity;

    EnrollResponseCallback(EnrollActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(Request r, IOException e) {
        this.activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void onResponse(Response r) throws IOException {
        // The HTTP status is not checked before the body is passed on, and reading the body can
        // throw IOException.
        this.activity.handleActivityCodeResponse(r.body().string());
    }
}
