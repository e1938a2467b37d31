package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds a message so that refreshMessage can run later as a posted task.
 */
class PriceSelectErrorRunnable implements Runnable {

    final PriceSelectActivity_ activity;
    final String message;

    PriceSelectErrorRunnable(PriceSelectActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        PriceSelectActivity_.callSuperShowErrorMessage(this.activity, this.message);
    }
}
