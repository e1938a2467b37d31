package com.student.xiaomuxc.ui.activity.me;

/**
 * @see BankCardVerifyCodeActivity_#callSuperHandleVersionResponse(BankCardVerifyCodeActivity_, String)
 */
class BankCardVerifyCodeVersionResponseRunnable implements Runnable {
    final BankCardVerifyCodeActivity_ activity;
    /**
     * Final like activity, so a posted instance always delivers the pair it was built with, even
     * when it is queued more than once.
     */
    final String text;

    BankCardVerifyCodeVersionResponseRunnable(BankCardVerifyCodeActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Defers the superclass handler so it runs wherever this Runnable is posted, with the text fixed at
        // construction.
        BankCardVerifyCodeActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
