package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable holding an error message that, when run, passes the stored activity and the message to
 * WalletActivity_.access$2700.
 */
class WalletErrorTask implements Runnable {
    final WalletActivity_ view;
    final String message;

    WalletErrorTask(WalletActivity_ activity, String str) {
        this.view = activity;
        this.message = str;
    }

    @Override
    public void run() {
        WalletActivity_.access$2700(this.view, this.message);
    }
}
