package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that captures a response string and, when run, passes it with the stored activity to
 * OrderListActivity_.access$2800.
 */
class OrderListVersionTask implements Runnable {
    final OrderListActivity_ view;
    final String response;

    OrderListVersionTask(OrderListActivity_ activity, String str) {
        this.view = activity;
        this.response = str;
    }

    @Override
    public void run() {
        OrderListActivity_.access$2800(this.view, this.response);
    }
}
