package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds a message so that notifyMessage can run later as a posted task.
 */
class EnrollActivityCodeResponseRunnable implements Runnable {

    final EnrollActivity_ activity;
    final String message;

    EnrollActivityCodeResponseRunnable(EnrollActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        EnrollActivity_.callSuperHandleActivityCodeResponse(this.activity, this.message);
    }
}
