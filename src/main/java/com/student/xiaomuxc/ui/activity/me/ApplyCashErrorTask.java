package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that keeps an error message and, when run, passes it to superShowErrorMessage on the
 * stored ApplyCashActivity_, so the message can be shown later.
 */
class ApplyCashErrorTask implements Runnable {
    final ApplyCashActivity_ activity;
    final String message;

    ApplyCashErrorTask(ApplyCashActivity_ activity, String str) {
        this.activity = activity;
        this.message = str;
    }

    @Override
    public void run() {
        this.activity.superShowErrorMessage(this.message);
    }
}
