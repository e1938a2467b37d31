package com.student.xiaomuxc.ui.fragment.me;

class CashCouponShowCouponListTask implements Runnable {
    final String response;

    final CashCouponFragment_ fragment;

    CashCouponShowCouponListTask(CashCouponFragment_ fragment, String response) {
        this.fragment = fragment;
        // The response is fixed here, so run delivers exactly this string, however late it runs.
        this.response = response;
    }

    /**
     * Runnable wrapper that delivers the list response to the fragment when run.
     */
    public void run() {
        CashCouponFragment_.accessShowCouponList(this.fragment, this.response);
    }
}
