package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds a message so that refreshMessage can run later as a posted task.
 */
class CashCouponRefreshRunnable implements Runnable {

    final CashConpouSelectActivity_ activity;
    final String message;

    CashCouponRefreshRunnable(CashConpouSelectActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CashConpouSelectActivity_.callSuperHandleVersionResponse(this.activity, this.message);
    }
}
