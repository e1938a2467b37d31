package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds a message so that notifyMessage can run later as a posted task.
 */
class PriceResponseRunnable implements Runnable {

    final PriceActivity_ activity;
    final String message;

    PriceResponseRunnable(PriceActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        PriceActivity_.callSuperOnPricesLoaded(this.activity, this.message);
    }
}
