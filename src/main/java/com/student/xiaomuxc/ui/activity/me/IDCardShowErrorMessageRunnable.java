package com.student.xiaomuxc.ui.activity.me;

/**
 * @see IDCardShowActivity_#callSuperShowErrorMessage(IDCardShowActivity_, String)
 */
class IDCardShowErrorMessageRunnable implements Runnable {
    final IDCardShowActivity_ activity;
    final String text;

    /**
     * Captures both values at construction; the message shown is the one passed here, not later
     * text.
     */
    IDCardShowErrorMessageRunnable(IDCardShowActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Passes the captured String to the superclass handler.
        IDCardShowActivity_.callSuperShowErrorMessage(activity, text);
    }
}
