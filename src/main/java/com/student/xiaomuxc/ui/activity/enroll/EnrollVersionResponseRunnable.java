package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Holds a message so that toastMessage can run later as a posted task.
 */
class EnrollVersionResponseRunnable implements Runnable {

    final EnrollActivity_ activity;
    final String message;

    EnrollVersionResponseRunnable(EnrollActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        EnrollActivity_.callSuperHandleVersionResponse(this.activity, this.message);
    }
}
