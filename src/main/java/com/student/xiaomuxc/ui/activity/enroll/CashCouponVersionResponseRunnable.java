package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one version response to the superclass's handleVersionResponse (through
 * CashConpouSelectActivity_.callSuperHandleVersionResponse) when run, after being posted.
 */
class CashCouponVersionResponseRunnable implements Runnable {

    final CashConpouSelectActivity_ activity;
    final String response;

    /**
     * Both fields are final, so a runnable posted more than once delivers the same version
     * response each time.
     */
    CashCouponVersionResponseRunnable(CashConpouSelectActivity_ activity, String response) {

        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        CashConpouSelectActivity_.callSuperHandleVersionResponse(this.activity, this.response);
    }
}
