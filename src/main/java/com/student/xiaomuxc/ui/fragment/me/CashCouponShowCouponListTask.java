package com.student.xiaomuxc.ui.fragment.me;

class CashCouponShowCouponListTask implements Runnable {
    final String message;

    final CashCouponFragment_ fragment;

    CashCouponShowCouponListTask(CashCouponFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    /**
     * Runnable wrapper that delivers the message to the fragment when run.
     */
    public void run() {
        CashCouponFragment_.accessShowCouponList(this.fragment, this.message);
    }
}
