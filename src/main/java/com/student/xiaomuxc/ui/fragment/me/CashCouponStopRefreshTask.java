package com.student.xiaomuxc.ui.fragment.me;

class CashCouponStopRefreshTask implements Runnable {
    final CashCouponFragment_ fragment;

    CashCouponStopRefreshTask(CashCouponFragment_ fragment) {
        // The fragment is fixed here, so run acts on it whenever the task runs.
        this.fragment = fragment;
    }

    /**
     * Wraps the fragment's stopRefresh so it can be queued as a Runnable.
     */
    public void run() {
        CashCouponFragment_.accessStopRefresh(this.fragment);
    }
}
