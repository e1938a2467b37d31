package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one price list response to the superclass's onPricesLoaded (through
 * PriceSelectActivity_.callSuperOnPricesLoaded) when run, after being posted.
 */
class PriceSelectResponseRunnable implements Runnable {

    final PriceSelectActivity_ activity;
    final String response;

    PriceSelectResponseRunnable(PriceSelectActivity_ activity, String response) {

        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // Static call taking the activity as an argument; the response, null included, reaches it
        // exactly as given to the constructor.
        PriceSelectActivity_.callSuperOnPricesLoaded(this.activity, this.response);
    }
}
