package com.student.xiaomuxc.ui.activity.me;

/**
 * @see FeedbackActivity_#callSuperHandleVersionResponse(FeedbackActivity_, String)
 */
class FeedbackVersionResponseRunnable implements Runnable {
    final FeedbackActivity_ activity;
    /**
     * Final and set once; if the same runnable is posted twice, both runs pass this same text.
     */
    final String text;

    FeedbackVersionResponseRunnable(FeedbackActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Passes the captured String to the superclass handler.
        FeedbackActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
