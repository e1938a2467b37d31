package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one version response to the superclass's handleVersionResponse (through
 * PriceSelectActivity_.callSuperHandleVersionResponse) when run, after being posted.
 */
class PriceSelectVersionResponseRunnable implements Runnable {

    final PriceSelectActivity_ activity;
    final String response;

    PriceSelectVersionResponseRunnable(PriceSelectActivity_ activity, String response) {

        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // Static call taking the activity as an argument; the response, null included, reaches it
        // exactly as given to the constructor, however late this runs.
        PriceSelectActivity_.callSuperHandleVersionResponse(this.activity, this.response);
    }
}
