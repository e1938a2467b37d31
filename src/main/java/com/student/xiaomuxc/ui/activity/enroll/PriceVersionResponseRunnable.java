package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds a message so that toastMessage can run later as a posted task.
 */
class PriceVersionResponseRunnable implements Runnable {

    final PriceActivity_ activity;
    final String message;

    PriceVersionResponseRunnable(PriceActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        PriceActivity_.callSuperHandleVersionResponse(this.activity, this.message);
    }
}
