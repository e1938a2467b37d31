package com.student.xiaomuxc.ui.activity.me;

/**
 * @see IDCardSubmitActivity_#handleVersionResponse(String)
 */
class IDCardSubmitVersionResponseRunnable implements Runnable {
    final IDCardSubmitActivity_ activity;
    final String text;

    /**
     * Holds the version response text from construction; running it again passes the same text
     * once more.
     */
    IDCardSubmitVersionResponseRunnable(IDCardSubmitActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Passes the captured String to the activity's handleVersionResponse, which posts it on to the
        // superclass handler.
        activity.handleVersionResponse(text);
    }
}
