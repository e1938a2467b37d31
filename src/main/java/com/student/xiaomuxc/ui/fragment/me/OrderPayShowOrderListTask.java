package com.student.xiaomuxc.ui.fragment.me;

class OrderPayShowOrderListTask implements Runnable {
    final String message;

    final OrderPayFragment_ fragment;

    OrderPayShowOrderListTask(OrderPayFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    /**
     * Runnable wrapper that delivers the message to the fragment when run.
     */
    public void run() {
        OrderPayFragment_.accessShowOrderList(this.fragment, this.message);
    }
}
