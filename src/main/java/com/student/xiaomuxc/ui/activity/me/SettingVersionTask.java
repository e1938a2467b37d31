package com.student.xiaomuxc.ui.activity.me;

/**
 * Runnable that captures a response string and, when run, passes it with the stored activity to
 * SettingActivity_.access$2700.
 */
class SettingVersionTask implements Runnable {
    final SettingActivity_ view;
    final String response;

    SettingVersionTask(SettingActivity_ activity, String str) {
        this.view = activity;
        this.response = str;
    }

    @Override
    public void run() {
        SettingActivity_.access$2700(this.view, this.response);
    }
}
