package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds a message so that notifyMessage can run later as a posted task.
 */
class PriceSelectResponseRunnable implements Runnable {

    final PriceSelectActivity_ activity;
    final String message;

    PriceSelectResponseRunnable(PriceSelectActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        PriceSelectActivity_.callSuperOnPricesLoaded(this.activity, this.message);
    }
}
