/*
 * Holds an error message and, when run, posts a CashCouponPostTaskRunnable to the activity's
 * handler_ so that the handler shows the message.
 */
package com.student.xiaomuxc.ui.activity.enroll;

class CashCouponPostRunnable implements Runnable {

    final CashConpouSelectActivity_ activity;
    final String message;

    CashCouponPostRunnable(CashConpouSelectActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {

        this.activity.handler_.post(new CashCouponPostTaskRunnable(this));
    }
}
