package com.student.xiaomuxc.ui.activity.me;

/**
 * @see FeedbackActivity#showDialog(CharSequence)
 */
class FeedbackDialogRunnable implements Runnable {
    final FeedbackActivity_ activity;
    final String text;

    FeedbackDialogRunnable(FeedbackActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Passes the captured String to showDialog, which takes a CharSequence.
        activity.showDialog(text);
    }
}
