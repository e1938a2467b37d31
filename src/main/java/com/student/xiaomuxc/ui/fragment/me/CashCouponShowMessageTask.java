/*
 * Posted by CashCouponErrorPoster; it reads that poster's fragment and message and passes them to
 * accessShowMessage.
 */
package com.student.xiaomuxc.ui.fragment.me;

class CashCouponShowMessageTask implements Runnable {
    final CashCouponErrorPoster task;

    CashCouponShowMessageTask(final CashCouponErrorPoster task) {
        this.task = task;
    }

    public void run() {
        CashCouponFragment_.accessShowMessage(this.task.fragment, this.task.message);
    }
}
