/*
 * Captures a bank-card add activity and a message string, and on run hands both to its static
 * access$2700 entry point.
 */
package com.student.xiaomuxc.ui.activity.me;

class BankCardAddMessageRunnable
    implements Runnable {

    final BankCardAddActivity_ activity;
    final String value;

    BankCardAddMessageRunnable(BankCardAddActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        BankCardAddActivity_.access$2700(activity, value);
    }
}
