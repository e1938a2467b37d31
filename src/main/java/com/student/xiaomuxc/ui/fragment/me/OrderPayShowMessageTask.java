package com.student.xiaomuxc.ui.fragment.me;

class OrderPayShowMessageTask implements Runnable {
    final String message;

    final OrderPayFragment_ fragment;

    OrderPayShowMessageTask(OrderPayFragment_ fragment, String message) {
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
