/*
 * Holds an activity and a message so that, when run, the static callSuperShowErrorMessage receives
 * both; the text is fixed when the Runnable is built, not when it runs.
 */
package com.student.xiaomuxc.ui.activity.me;

/**
 * @see FeedbackActivity_#callSuperShowErrorMessage(FeedbackActivity_, String)
 */
class FeedbackErrorMessageRunnable implements Runnable {
    final FeedbackActivity_ activity;
    final String text;

    FeedbackErrorMessageRunnable(FeedbackActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        FeedbackActivity_.callSuperShowErrorMessage(activity, text);
    }
}
