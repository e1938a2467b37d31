package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that holds an error message and, when run, passes it to superShowErrorMessage on the
 * stored ApplyCashDetailActivity_, so the message can be shown later.
 */
class ApplyCashDetailErrorTask implements Runnable {
    final ApplyCashDetailActivity_ view;
    final String message;

    ApplyCashDetailErrorTask(ApplyCashDetailActivity_ activity, String str) {
        this.view = activity;
        this.message = str;
    }

    @Override
    public void run() {
        this.view.superShowErrorMessage(this.message);
    }
}
