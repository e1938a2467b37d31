/*
 * Captures a bank-card detail-entry activity and a message string, and on run passes both to the
 * activity's static access$2700 entry point.
 */
package com.student.xiaomuxc.ui.activity.me;

class BankCardAddDetailMessageRunnable
    implements Runnable {

    final BankCardAddDetailActivity_ activity;
    final String value;

    BankCardAddDetailMessageRunnable(BankCardAddDetailActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        BankCardAddDetailActivity_.access$2700(activity, value);
    }
}
