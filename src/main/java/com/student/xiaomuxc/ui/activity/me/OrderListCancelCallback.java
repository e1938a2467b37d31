package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

/**
 * OkHttp callback for the order cancel request. A failure shows the localized exception text; any
 * response, with no status check, has its body read as one string and passed to onCancelResponse.
 */
class OrderListCancelCallback implements com.squareup.okhttp.Callback {
    final OrderListActivity activity;

    OrderListCancelCallback(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request request, IOException exception) {
        this.activity.showErrorMessage(exception.getLocalizedMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response response) throws IOException {
        this.activity.onCancelResponse(response.body().string());
    }
}
