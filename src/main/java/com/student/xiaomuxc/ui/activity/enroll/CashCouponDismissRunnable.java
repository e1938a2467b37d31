package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Runnable wrapper that calls onNoCashCoupon on the activity.
 */
class CashCouponDismissRunnable implements Runnable {

    final CashConpouSelectActivity_ activity;

    CashCouponDismissRunnable(CashConpouSelectActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        CashConpouSelectActivity_.callSuperFinishRefresh(this.activity);
    }
}
