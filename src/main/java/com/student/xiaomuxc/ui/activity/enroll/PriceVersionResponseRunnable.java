package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one version response to the superclass's handleVersionResponse (through
 * PriceActivity_.callSuperHandleVersionResponse) when run, after being posted.
 */
class PriceVersionResponseRunnable implements Runnable {

    final PriceActivity_ activity;
    final String response;

    PriceVersionResponseRunnable(PriceActivity_ activity, String response) {

        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // Static call taking the activity as an argument; the response, null included, reaches it
        // exactly as given to the constructor.
        PriceActivity_.callSuperHandleVersionResponse(this.activity, this.response);
    }
}
