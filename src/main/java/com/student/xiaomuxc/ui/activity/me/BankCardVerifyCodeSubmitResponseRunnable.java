package com.student.xiaomuxc.ui.activity.me;

/**
 * @see BankCardVerifyCodeActivity_#callSuperHandleSubmitResponse(BankCardVerifyCodeActivity_, String)
 */
class BankCardVerifyCodeSubmitResponseRunnable implements Runnable {
    final BankCardVerifyCodeActivity_ activity;
    /**
     * Final like activity, so a posted instance always delivers the same pair, even when queued
     * more than once.
     */
    final String text;

    BankCardVerifyCodeSubmitResponseRunnable(BankCardVerifyCodeActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Calls the superclass handler with the captured text once the Runnable is run.
        BankCardVerifyCodeActivity_.callSuperHandleSubmitResponse(activity, text);
    }
}
