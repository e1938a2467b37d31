package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds a message so that notifyMessage can run later as a posted task.
 */
class PriceSelectNotifyRunnable implements Runnable {

    final PriceSelectActivity_ activity;
    final String message;

    PriceSelectNotifyRunnable(PriceSelectActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        PriceSelectActivity_.callSuperOnPricesLoaded(this.activity, this.message);
    }
}
