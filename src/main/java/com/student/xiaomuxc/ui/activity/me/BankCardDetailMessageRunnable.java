/*
 * Captures a bank-card detail activity and a message string; running it passes both to the
 * activity's static callSuperShowErrorMessage method.
 */
package com.student.xiaomuxc.ui.activity.me;

class BankCardDetailMessageRunnable
    implements Runnable {

    final BankCardDetailActivity_ activity;
    final String value;

    BankCardDetailMessageRunnable(BankCardDetailActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        BankCardDetailActivity_.callSuperShowErrorMessage(activity, value);
    }
}
