package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one activity code response to the superclass's handleActivityCodeResponse (through
 * EnrollActivity_.callSuperHandleActivityCodeResponse) when run, after being posted.
 */
class EnrollActivityCodeResponseRunnable implements Runnable {

    final EnrollActivity_ activity;
    final String response;

    /**
     * The response is captured when built, so a later one never replaces one already posted; each
     * runs separately.
     */
    EnrollActivityCodeResponseRunnable(EnrollActivity_ activity, String response) {

        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        EnrollActivity_.callSuperHandleActivityCodeResponse(this.activity, this.response);
    }
}
