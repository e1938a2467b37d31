package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that captures a response string and, when run, passes it with the stored activity to
 * WalletActivity_.access$2800.
 */
class WalletVersionTask implements Runnable {
    final WalletActivity_ view;
    final String response;

    WalletVersionTask(WalletActivity_ activity, String str) {
        this.view = activity;
        this.response = str;
    }

    @Override
    public void run() {
        WalletActivity_.access$2800(this.view, this.response);
    }
}
