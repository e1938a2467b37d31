package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Runnable wrapper that calls onNoCashCoupon on the activity.
 */
class CashCouponFinishRefreshRunnable implements Runnable {

    final CashConpouSelectActivity_ activity;

    CashCouponFinishRefreshRunnable(CashConpouSelectActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        CashConpouSelectActivity_.callSuperFinishRefresh(this.activity);
    }
}
