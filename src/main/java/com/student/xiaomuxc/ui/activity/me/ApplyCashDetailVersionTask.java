package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that captures a response string and, when run, hands it unchanged to
 * superHandleVersionResponse on the stored ApplyCashDetailActivity_.
 */
class ApplyCashDetailVersionTask implements Runnable {
    final ApplyCashDetailActivity_ activity;
    final String value;

    ApplyCashDetailVersionTask(ApplyCashDetailActivity_ activity, String str) {
        this.activity = activity;
        this.value = str;
    }

    @Override
    public void run() {
        this.activity.superHandleVersionResponse(this.value);
    }
}
