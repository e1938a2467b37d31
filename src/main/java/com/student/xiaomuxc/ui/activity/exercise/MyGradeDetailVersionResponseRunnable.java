package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries an error text so the activity can show it later, typically from another thread.
 */
class MyGradeDetailVersionResponseRunnable implements Runnable {
    final MyGradeDetailActivity_ activity;
    final String text;

    MyGradeDetailVersionResponseRunnable(MyGradeDetailActivity_ arg1, String arg2) {
        super();
        this.activity = arg1;
        this.text = arg2;
    }

    public void run() {
        this.activity.superHandleVersionResponse(this.text);
    }
}
