/*
 * OkHttp callback for an enroll request. On failure it shows the exception's localized message; on
 * any response it hands the body text to handleEnrollResponse.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class EnrollConfirmResponseCallback implements Callback {

    final EnrollConfrimActivity activity;

    EnrollConfirmResponseCallback(EnrollConfrimActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(Request r, IOException e) {
        this.activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void onResponse(Response r) throws IOException {
        // The HTTP status is not checked, so the body of an error status also reaches
        // handleEnrollResponse.
        this.activity.handleEnrollResponse(r.body().string());
    }
}
