package com.student.xiaomuxc.ui.activity.enroll;

/**
 * Carries one error message to the superclass's showErrorMessage (through
 * PriceActivity_.callSuperShowErrorMessage) when run, after being posted.
 */
class PriceErrorRunnable implements Runnable {

    final PriceActivity_ activity;
    final String message;

    PriceErrorRunnable(PriceActivity_ activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // Static call taking the activity as an argument; the message reaches it exactly as given
        // to the constructor.
        PriceActivity_.callSuperShowErrorMessage(this.activity, this.message);
    }
}
