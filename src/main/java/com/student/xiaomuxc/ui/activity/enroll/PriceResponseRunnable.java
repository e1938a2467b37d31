package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one price list response to the superclass's onPricesLoaded (through
 * PriceActivity_.callSuperOnPricesLoaded) when run, after being posted.
 */
class PriceResponseRunnable implements Runnable {

    final PriceActivity_ activity;
    final String response;

    PriceResponseRunnable(PriceActivity_ activity, String response) {

        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // Static call taking the activity as an argument; the response string passes through
        // unchanged, null included.
        PriceActivity_.callSuperOnPricesLoaded(this.activity, this.response);
    }
}
