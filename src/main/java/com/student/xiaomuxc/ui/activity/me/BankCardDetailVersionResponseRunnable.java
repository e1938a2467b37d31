/*
 * Captures a bank-card detail activity and a response string; running it passes both unchanged to
 * the activity's static callSuperHandleVersionResponse method.
 */
package com.student.xiaomuxc.ui.activity.me;

class BankCardDetailVersionResponseRunnable
    implements Runnable {

    final BankCardDetailActivity_ activity;
    final String value;

    BankCardDetailVersionResponseRunnable(BankCardDetailActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        BankCardDetailActivity_.callSuperHandleVersionResponse(activity, value);
    }
}
