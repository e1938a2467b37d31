package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one version response to the superclass's handleVersionResponse (through
 * EnrollActivity_.callSuperHandleVersionResponse) when run, after being posted.
 */
class EnrollVersionResponseRunnable implements Runnable {

    final EnrollActivity_ activity;
    final String response;

    /**
     * Both fields are final, so a runnable posted more than once delivers the same version
     * response each time.
     */
    EnrollVersionResponseRunnable(EnrollActivity_ activity, String response) {

        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        EnrollActivity_.callSuperHandleVersionResponse(this.activity, this.response);
    }
}
