package com.student.xiaomuxc.ui.activity.me;

/**
 * @see IDCardSubmitActivity_#onResponse(String)
 */
class IDCardSubmitResponseRunnable implements Runnable {
    final IDCardSubmitActivity_ activity;
    final String text;

    /**
     * Captures the response body text at construction; each run forwards this same text, never a
     * newer one.
     */
    IDCardSubmitResponseRunnable(IDCardSubmitActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Passes the captured text to the activity's onResponse, which posts it on to the superclass handler.
        activity.onResponse(text);
    }
}
