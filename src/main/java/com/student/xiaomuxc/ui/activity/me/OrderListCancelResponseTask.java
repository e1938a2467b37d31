package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable holding a cancel response string that, when run, passes the stored OrderListActivity_
 * and that string to OrderListActivity_.access$3100.
 */
class OrderListCancelResponseTask implements Runnable {
    final OrderListActivity_ view;
    final String response;

    OrderListCancelResponseTask(OrderListActivity_ activity, String str) {
        this.view = activity;
        this.response = str;
    }

    @Override
    public void run() {
        OrderListActivity_.access$3100(this.view, this.response);
    }
}
