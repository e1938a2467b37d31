package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds a message so that refreshMessage can run later as a posted task.
 */
class PriceErrorRunnable implements Runnable {

    final PriceActivity_ activity;
    final String message;

    PriceErrorRunnable(PriceActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        PriceActivity_.callSuperShowErrorMessage(this.activity, this.message);
    }
}
