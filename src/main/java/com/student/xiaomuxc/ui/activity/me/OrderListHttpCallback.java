package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

/**
 * OkHttp callback for an order-list page request. A failure rolls pageNumber back and shows the
 * exception's getMessage text; a response hands the whole body to onOrderListResponse.
 */
class OrderListHttpCallback implements com.squareup.okhttp.Callback {
    final OrderListActivity activity;

    OrderListHttpCallback(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request request, IOException exception) {
        // A later page that failed is asked for again on the next pull.
        if (this.activity.pageNumber > 1) this.activity.pageNumber--;
        // Example: a failed page 3 leaves pageNumber at 2, so the next pull's increment asks for 3
        // again, while page 1 stays at 1.
        this.activity.showErrorMessage(exception.getMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response response) throws IOException {
        this.activity.onOrderListResponse(response.body().string());
    }
}
