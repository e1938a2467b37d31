/*
 * OkHttp callback for the cash-apply request. A network failure goes to showErrorMessage with the
 * localized exception text, which may be null.
 */
package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class ApplyCashApplyCallback implements com.squareup.okhttp.Callback {
    final ApplyCashActivity activity;

    ApplyCashApplyCallback(ApplyCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request request, IOException exception) {
        this.activity.showErrorMessage(exception.getLocalizedMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response response) throws IOException {
        // There is no status-code check here, so error responses take the same path; string()
        // reads the whole body, closes it, and can throw IOException.
        this.activity.onApplyResponse(response.body().string());
    }
}
