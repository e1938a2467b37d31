package com.student.xiaomuxc.ui.activity.me;

/**
 * @see IDCardSubmitActivity#showAlert(String)
 */
class IDCardSubmitAlertRunnable implements Runnable {
    final IDCardSubmitActivity_ activity;
    final String text;

    IDCardSubmitAlertRunnable(IDCardSubmitActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows the captured text through showAlert when run.
        activity.showAlert(text);
    }
}
