package com.student.xiaomuxc.ui.activity.me;

/**
 * @see BankCardVerifyCodeActivity_#callSuperHandleSubmitResponse(BankCardVerifyCodeActivity_, String)
 */
class BankCardVerifyCodeStatusRunnable implements Runnable {
    final BankCardVerifyCodeActivity_ activity;
    final String text;

    BankCardVerifyCodeStatusRunnable(BankCardVerifyCodeActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Calls the superclass handler with the captured text once the Runnable is run.
        BankCardVerifyCodeActivity_.callSuperHandleSubmitResponse(activity, text);
    }
}
