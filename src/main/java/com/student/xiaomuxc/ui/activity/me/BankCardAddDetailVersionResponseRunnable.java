/*
 * Captures a bank-card detail-entry activity and a response string; running it passes both
 * unchanged to the activity's static access$2800 entry point.
 */
package com.student.xiaomuxc.ui.activity.me;

class BankCardAddDetailVersionResponseRunnable
    implements Runnable {

    final BankCardAddDetailActivity_ activity;
    final String value;

    BankCardAddDetailVersionResponseRunnable(BankCardAddDetailActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        BankCardAddDetailActivity_.access$2800(activity, value);
    }
}
