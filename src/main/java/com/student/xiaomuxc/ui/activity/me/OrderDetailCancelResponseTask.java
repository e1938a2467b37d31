package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that keeps a cancel response string and, when run, passes it together with the stored
 * OrderDetailActivity_ to the static invokeSuperOnCancelResponse.
 */
class OrderDetailCancelResponseTask implements Runnable {
    final OrderDetailActivity_ view;
    final String response;

    OrderDetailCancelResponseTask(OrderDetailActivity_ activity, String str) {
        this.view = activity;
        this.response = str;
    }

    @Override
    public void run() {
        OrderDetailActivity_.invokeSuperOnCancelResponse(this.view, this.response);
    }
}
