package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Runs the superclass's finishRefresh (through CashConpouSelectActivity_.callSuperFinishRefresh)
 * when run, after being posted.
 */
class CashCouponFinishRefreshRunnable implements Runnable {

    final CashConpouSelectActivity_ activity;

    CashCouponFinishRefreshRunnable(CashConpouSelectActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        // Carries no data, so posting it twice calls callSuperFinishRefresh twice.
        CashConpouSelectActivity_.callSuperFinishRefresh(this.activity);
    }
}
