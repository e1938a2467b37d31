package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries a version response to the parent class's handleVersionResponse (through
 * superHandleVersionResponse) when run.
 */
class MyLoveVersionResponseRunnable implements Runnable {
    final MyLoveActivity_ activity;
    final String text;

    MyLoveVersionResponseRunnable(MyLoveActivity_ activity, String text) {
        super();
        this.activity = activity;
        // Fixed at construction; every run of this instance passes the same text, even if posted
        // twice.
        this.text = text;
    }

    public void run() {
        this.activity.superHandleVersionResponse(this.text);
    }
}
