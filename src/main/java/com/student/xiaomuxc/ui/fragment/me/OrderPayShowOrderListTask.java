package com.student.xiaomuxc.ui.fragment.me;

class OrderPayShowOrderListTask implements Runnable {
    final String response;

    final OrderPayFragment_ fragment;

    OrderPayShowOrderListTask(OrderPayFragment_ fragment, String response) {
        this.fragment = fragment;
        // The response is fixed here, so run delivers exactly this string, however late it runs.
        this.response = response;
    }

    /**
     * Runnable wrapper that delivers the list response to the fragment when run.
     */
    public void run() {
        OrderPayFragment_.accessShowOrderList(this.fragment, this.response);
    }
}
