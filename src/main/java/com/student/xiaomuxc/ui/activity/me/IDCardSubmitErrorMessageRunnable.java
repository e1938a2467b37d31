package com.student.xiaomuxc.ui.activity.me;

/**
 * @see IDCardSubmitActivity_#showErrorMessage(String)
 */
class IDCardSubmitErrorMessageRunnable implements Runnable {
    final IDCardSubmitActivity_ activity;
    final String text;

    /**
     * Both values are fixed here; every run passes this same text to the activity, even if run
     * twice.
     */
    IDCardSubmitErrorMessageRunnable(IDCardSubmitActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Passes the text fixed at construction to the activity's showErrorMessage, which posts it on to
        // the superclass handler.
        activity.showErrorMessage(text);
    }
}
