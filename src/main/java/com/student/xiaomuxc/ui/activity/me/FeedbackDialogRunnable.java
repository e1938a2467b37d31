package com.student.xiaomuxc.ui.activity.me;

/**
 * @see FeedbackActivity_#callSuperHandleVersionResponse(FeedbackActivity_, String)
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
        // Passes the captured String to the superclass handler.
        FeedbackActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
