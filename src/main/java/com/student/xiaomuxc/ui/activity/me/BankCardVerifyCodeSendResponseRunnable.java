package com.student.xiaomuxc.ui.activity.me;

/**
 * @see BankCardVerifyCodeActivity_#callSuperHandleVerifyCodeResponse(BankCardVerifyCodeActivity_, String)
 */
class BankCardVerifyCodeSendResponseRunnable implements Runnable {
    final BankCardVerifyCodeActivity_ activity;
    /**
     * Final like activity, so a posted instance always delivers the pair it was built with, even
     * when queued twice.
     */
    final String text;

    BankCardVerifyCodeSendResponseRunnable(BankCardVerifyCodeActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Calls the superclass handler with the text captured when the Runnable was created, not at run time.
        BankCardVerifyCodeActivity_.callSuperHandleVerifyCodeResponse(activity, text);
    }
}
