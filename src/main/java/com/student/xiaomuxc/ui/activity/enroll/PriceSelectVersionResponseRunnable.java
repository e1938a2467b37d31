package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds a message so that toastMessage can run later as a posted task.
 */
class PriceSelectVersionResponseRunnable implements Runnable {

    final PriceSelectActivity_ activity;
    final String message;

    PriceSelectVersionResponseRunnable(PriceSelectActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        PriceSelectActivity_.callSuperHandleVersionResponse(this.activity, this.message);
    }
}
