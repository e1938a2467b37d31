package com.student.xiaomuxc.ui.fragment.me;

class OrderPayStopRefreshTask implements Runnable {
    final OrderPayFragment_ fragment;

    OrderPayStopRefreshTask(OrderPayFragment_ fragment) {
        // The fragment is fixed here, so run acts on it.
        this.fragment = fragment;
    }

    /**
     * Wraps the fragment's stopRefresh so it can be queued as a Runnable.
     */
    public void run() {
        OrderPayFragment_.accessStopRefresh(this.fragment);
    }
}
