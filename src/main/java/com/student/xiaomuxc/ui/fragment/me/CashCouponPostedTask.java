package com.student.xiaomuxc.ui.fragment.me;

class CashCouponPostedTask implements Runnable {
    final CashCouponErrorPoster task;

    CashCouponPostedTask(final CashCouponErrorPoster task) {
        this.task = task;
    }

    /**
     * Second stage of the error poster, run from the fragment's handler.
     */
    public void run() {
        CashCouponFragment_.accessShowMessage(this.task.fragment, this.task.message);
    }
}
