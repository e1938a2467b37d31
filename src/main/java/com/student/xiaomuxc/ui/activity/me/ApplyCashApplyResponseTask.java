/*
 * Runnable that stores a response string at construction and, when run, passes it to
 * superOnApplyResponse on the stored ApplyCashActivity_, so the call can be posted and run later.
 */
package com.student.xiaomuxc.ui.activity.me;

class ApplyCashApplyResponseTask implements Runnable {
    final ApplyCashActivity_ activity;
    final String response;

    ApplyCashApplyResponseTask(ApplyCashActivity_ activity, String str) {
        this.activity = activity;
        this.response = str;
    }

    @Override
    public void run() {
        this.activity.superOnApplyResponse(this.response);
    }
}
