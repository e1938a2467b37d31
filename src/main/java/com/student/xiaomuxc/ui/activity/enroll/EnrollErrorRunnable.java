package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one error message to the superclass's showErrorMessage (through
 * EnrollActivity_.callSuperShowErrorMessage) when run, after being posted.
 */
class EnrollErrorRunnable implements Runnable {

    final EnrollActivity_ activity;
    final String message;

    /**
     * Both fields are final, so the message shown is the one given at construction, null included.
     */
    EnrollErrorRunnable(EnrollActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        EnrollActivity_.callSuperShowErrorMessage(this.activity, this.message);
    }
}
