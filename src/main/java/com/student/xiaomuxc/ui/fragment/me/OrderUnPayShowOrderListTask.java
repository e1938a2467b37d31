package com.student.xiaomuxc.ui.fragment.me;

class OrderUnPayShowOrderListTask implements Runnable {
    final String response;

    final OrderUnPayFragment_ fragment;

    OrderUnPayShowOrderListTask(OrderUnPayFragment_ fragment, String response) {
        this.fragment = fragment;
        // The response is fixed here, so run delivers exactly this string, however late it runs.
        this.response = response;
    }

    /**
     * Runnable wrapper that delivers the list response to the fragment when run.
     */
    public void run() {
        OrderUnPayFragment_.accessShowOrderList(this.fragment, this.response);
    }
}
