/*
 * Captures a bank-card detail activity and a response string; running it passes both unchanged to
 * the activity's static callSuperHandleUnbindResponse method.
 */
package com.student.xiaomuxc.ui.activity.me;

class BankCardDetailUnbindResponseRunnable
    implements Runnable {

    final BankCardDetailActivity_ activity;
    final String value;

    BankCardDetailUnbindResponseRunnable(BankCardDetailActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        BankCardDetailActivity_.callSuperHandleUnbindResponse(activity, value);
    }
}
