package com.student.xiaomuxc.ui.activity.me;

/**
 * @see BankCardVerifyCodeActivity_#callSuperShowErrorMessage(BankCardVerifyCodeActivity_, String)
 */
class BankCardVerifyCodeErrorMessageRunnable implements Runnable {
    final BankCardVerifyCodeActivity_ activity;
    /**
     * Final and set once; if the same runnable is posted twice, both runs show this same text.
     */
    final String text;

    BankCardVerifyCodeErrorMessageRunnable(BankCardVerifyCodeActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Carries the text into the superclass handler when run.
        BankCardVerifyCodeActivity_.callSuperShowErrorMessage(activity, text);
    }
}
