package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable holding an order-list response string that, when run, passes the stored activity and
 * that string to OrderListActivity_.access$3200.
 */
class OrderListResponseTask implements Runnable {
    final OrderListActivity_ view;
    final String response;

    OrderListResponseTask(OrderListActivity_ activity, String str) {
        this.view = activity;
        this.response = str;
    }

    @Override
    public void run() {
        OrderListActivity_.access$3200(this.view, this.response);
    }
}
