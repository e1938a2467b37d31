/*
 * Routes an OkHttp call's result to OrderDetailActivity: on failure the exception's getMessage
 * text goes to showErrorMessage; on any response, regardless of HTTP status, the full body string
 * goes to onOrderDetailResponse.
 */
package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class OrderDetailNetworkCallback implements com.squareup.okhttp.Callback {
    final OrderDetailActivity activity;

    OrderDetailNetworkCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request httpRequest, IOException e) {
        activity.showErrorMessage(e.getMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response httpResponse) throws IOException {
        activity.onOrderDetailResponse(httpResponse.body().string());
    }
}
