package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds a message so that refreshMessage can run later as a posted task.
 */
class EnrollErrorRunnable implements Runnable {

    final EnrollActivity_ activity;
    final String message;

    EnrollErrorRunnable(EnrollActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        EnrollActivity_.callSuperShowErrorMessage(this.activity, this.message);
    }
}
