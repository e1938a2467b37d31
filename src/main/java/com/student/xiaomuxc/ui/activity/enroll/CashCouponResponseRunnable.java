package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds an error message for onLoadCashCouponsError so that it can run as a posted task.
 */
class CashCouponResponseRunnable implements Runnable {

    final CashConpouSelectActivity_ activity;
    final String message;

    CashCouponResponseRunnable(CashConpouSelectActivity_ activity,
                             String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CashConpouSelectActivity_.callSuperHandleCouponResponse(this.activity, this.message);
    }
}
