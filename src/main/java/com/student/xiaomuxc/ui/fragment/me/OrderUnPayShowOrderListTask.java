package com.student.xiaomuxc.ui.fragment.me;

class OrderUnPayShowOrderListTask implements Runnable {
    final String message;

    final OrderUnPayFragment_ fragment;

    OrderUnPayShowOrderListTask(OrderUnPayFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    /**
     * Runnable wrapper that delivers the message to the fragment when run.
     */
    public void run() {
        OrderUnPayFragment_.accessShowOrderList(this.fragment, this.message);
    }
}
