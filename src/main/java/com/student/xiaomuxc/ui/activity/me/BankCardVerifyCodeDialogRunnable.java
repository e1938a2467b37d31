package com.student.xiaomuxc.ui.activity.me;

/**
 * @see BankCardVerifyCodeActivity#showDialog(CharSequence)
 */
class BankCardVerifyCodeDialogRunnable implements Runnable {
    final BankCardVerifyCodeActivity_ activity;
    final String text;

    BankCardVerifyCodeDialogRunnable(BankCardVerifyCodeActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Carries the text into showDialog when run; the String is passed as the CharSequence
        // parameter.
        activity.showDialog(text);
    }
}
