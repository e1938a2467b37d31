package com.student.xiaomuxc.ui.activity.me;

/**
 * @see FeedbackActivity#showAlert(String)
 */
class FeedbackAlertRunnable implements Runnable {
    final FeedbackActivity_ activity;
    final String text;

    FeedbackAlertRunnable(FeedbackActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows the captured text through showAlert when run.
        activity.showAlert(text);
    }
}
