/*
 * Delivers an OkHttp call's outcome to OrderDetailActivity: a failure's localized message goes to
 * showErrorMessage, and any response's whole body text goes to onCancelResponse, whatever its HTTP
 * status.
 */
package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class OrderDetailCancelCallback implements com.squareup.okhttp.Callback {
    final OrderDetailActivity activity;

    OrderDetailCancelCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request httpRequest, IOException e) {
        activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response httpResponse) throws IOException {
        activity.onCancelResponse(httpResponse.body().string());
    }
}
