package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that keeps an order-detail response string and, when run, passes it with the stored
 * activity to the static invokeSuperOnOrderDetailResponse.
 */
class OrderDetailResponseTask implements Runnable {
    final OrderDetailActivity_ view;
    final String response;

    OrderDetailResponseTask(OrderDetailActivity_ activity, String str) {
        this.view = activity;
        this.response = str;
    }

    @Override
    public void run() {
        OrderDetailActivity_.invokeSuperOnOrderDetailResponse(this.view, this.response);
    }
}
