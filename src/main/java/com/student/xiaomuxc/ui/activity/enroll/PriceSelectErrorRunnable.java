package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one error message to the superclass's showErrorMessage (through
 * PriceSelectActivity_.callSuperShowErrorMessage) when run, after being posted.
 */
class PriceSelectErrorRunnable implements Runnable {

    final PriceSelectActivity_ activity;
    final String message;

    PriceSelectErrorRunnable(PriceSelectActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // Static call taking the activity as an argument; the message, null included, reaches it
        // exactly as given to the constructor.
        PriceSelectActivity_.callSuperShowErrorMessage(this.activity, this.message);
    }
}
