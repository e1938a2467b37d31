package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class OrderDetailErrorCallback implements com.d.a.k {
    final OrderDetailActivity activity;

    OrderDetailErrorCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.ao httpRequest, IOException e) {
        // On failure the localized exception message is shown; it may be null.
        activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void a(com.d.a.av httpResponse) throws IOException {
        // Unlike the detail callback, this one sends the body to onCancelResponse.
        activity.onCancelResponse(httpResponse.g().f());
    }
}
