/*
 * Captures a bank-card add activity and a response string; running it passes both to the
 * activity's static access$2800 entry point.
 */
package com.student.xiaomuxc.ui.activity.me;

class BankCardAddVersionResponseRunnable
    implements Runnable {

    final BankCardAddActivity_ activity;
    final String value;

    BankCardAddVersionResponseRunnable(BankCardAddActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        BankCardAddActivity_.access$2800(activity, value);
    }
}
