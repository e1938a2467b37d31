package com.student.xiaomuxc.ui.activity.me;

/**
 * @see IDCardSubmitActivity_#onResponse(String)
 */
class IDCardSubmitResponseRunnable implements Runnable {
    final IDCardSubmitActivity_ activity;
    final String text;

    IDCardSubmitResponseRunnable(IDCardSubmitActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows the captured text through the superclass handler when run.
        activity.onResponse(text);
    }
}
