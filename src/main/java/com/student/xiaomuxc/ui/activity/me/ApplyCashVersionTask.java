package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that captures a response string and, when run, hands it unchanged to
 * superHandleVersionResponse on the stored ApplyCashActivity_.
 */
class ApplyCashVersionTask implements Runnable {
    final ApplyCashActivity_ activity;
    final String response;

    ApplyCashVersionTask(ApplyCashActivity_ activity, String str) {
        this.activity = activity;
        this.response = str;
    }

    @Override
    public void run() {
        this.activity.superHandleVersionResponse(this.response);
    }
}
