package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries a version response to the parent class's handleVersionResponse (through
 * superHandleVersionResponse) when run.
 */
class MyGradeDetailVersionResponseRunnable implements Runnable {
    final MyGradeDetailActivity_ activity;
    final String text;

    MyGradeDetailVersionResponseRunnable(MyGradeDetailActivity_ activity, String text) {
        super();
        this.activity = activity;
        // Fixed at construction; every run of this instance passes the same text, even if it is
        // posted more than once.
        this.text = text;
    }

    public void run() {
        this.activity.superHandleVersionResponse(this.text);
    }
}
