package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one coupon list response to the superclass's handleCouponResponse (through
 * CashConpouSelectActivity_.callSuperHandleCouponResponse) when run, after being posted.
 */
class CashCouponResponseRunnable implements Runnable {

    final CashConpouSelectActivity_ activity;
    final String response;

    /**
     * The response is captured when built, so a later response never replaces one already posted;
     * each runs separately.
     */
    CashCouponResponseRunnable(CashConpouSelectActivity_ activity,
                             String response) {

        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        CashConpouSelectActivity_.callSuperHandleCouponResponse(this.activity, this.response);
    }
}
