/*
 * Second step of a posted error: takes the activity and the message from the wrapping task and
 * passes them to callSuperShowErrorMessage.
 */
package com.student.xiaomuxc.ui.activity.enroll;

class CashCouponPostTaskRunnable implements Runnable {

    final CashCouponPostRunnable task;

    CashCouponPostTaskRunnable(CashCouponPostRunnable task) {

        this.task = task;
    }

    @Override
    public void run() {
        CashConpouSelectActivity_.callSuperShowErrorMessage(this.task.activity, this.task.message);
    }
}
