package com.student.xiaomuxc.ui.activity.me;

/**
 * Holds a string and hands it to an activity entry point when run.
 */
class BankCardDetailLoadRunnable
    implements Runnable {

    final BankCardDetailActivity_ activity;
    final String value;

    BankCardDetailLoadRunnable(BankCardDetailActivity_ activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public void run() {
        BankCardDetailActivity_.callSuperHandleUnbindResponse(activity, value);
    }
}
