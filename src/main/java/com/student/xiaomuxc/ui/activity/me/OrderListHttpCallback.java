package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class OrderListHttpCallback implements com.d.a.k {
    final OrderListActivity activity;

    OrderListHttpCallback(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.ao request, IOException exception) {
        this.activity.showErrorMessage(exception.getMessage());
    }

    @Override
    public void a(com.d.a.av response) throws IOException {
        // On success the whole body is read as a string and passed to the activity's list handler.
        this.activity.onOrderListResponse(response.g().f());
    }
}
