package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable holding an error message that, when run, passes the stored activity and the message to
 * SettingActivity_.access$2800.
 */
class SettingErrorTask implements Runnable {
    final SettingActivity_ view;
    final String message;

    SettingErrorTask(SettingActivity_ activity, String str) {
        this.view = activity;
        this.message = str;
    }

    @Override
    public void run() {
        SettingActivity_.access$2800(this.view, this.message);
    }
}
