package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that captures a response string and, when run, passes it with the stored
 * OrderDetailActivity_ to the static invokeSuperHandleVersionResponse.
 */
class OrderDetailVersionTask implements Runnable {
    final OrderDetailActivity_ view;
    final String response;

    OrderDetailVersionTask(OrderDetailActivity_ activity, String str) {
        this.view = activity;
        this.response = str;
    }

    @Override
    public void run() {
        OrderDetailActivity_.invokeSuperHandleVersionResponse(this.view, this.response);
    }
}
