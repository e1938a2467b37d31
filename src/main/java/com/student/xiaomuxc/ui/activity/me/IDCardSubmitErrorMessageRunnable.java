package com.student.xiaomuxc.ui.activity.me;

/**
 * @see IDCardSubmitActivity_#showErrorMessage(String)
 */
class IDCardSubmitErrorMessageRunnable implements Runnable {
    final IDCardSubmitActivity_ activity;
    final String text;

    IDCardSubmitErrorMessageRunnable(IDCardSubmitActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows the text fixed at construction when this Runnable runs.
        activity.showErrorMessage(text);
    }
}
