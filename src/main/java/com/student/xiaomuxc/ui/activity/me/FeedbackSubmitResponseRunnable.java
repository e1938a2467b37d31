package com.student.xiaomuxc.ui.activity.me;

/**
 * @see FeedbackActivity_#callSuperHandleFeedbackResponse(FeedbackActivity_, String)
 */
class FeedbackSubmitResponseRunnable implements Runnable {
    final FeedbackActivity_ activity;
    /**
     * Final and set once; if the same runnable is posted twice, both runs pass this same text.
     */
    final String text;

    FeedbackSubmitResponseRunnable(FeedbackActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows the captured text through the superclass handler when run.
        FeedbackActivity_.callSuperHandleFeedbackResponse(activity, text);
    }
}
