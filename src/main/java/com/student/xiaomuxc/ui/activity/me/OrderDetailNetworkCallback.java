package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class OrderDetailNetworkCallback implements com.d.a.k {
    final OrderDetailActivity activity;

    OrderDetailNetworkCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.ao httpRequest, IOException e) {
        // On failure the exception message is shown; it may be null.
        activity.showErrorMessage(e.getMessage());
    }

    @Override
    public void a(com.d.a.av httpResponse) throws IOException {
        // The body is read fully and passed on as the order detail result.
        activity.onOrderDetailResponse(httpResponse.g().f());
    }
}
