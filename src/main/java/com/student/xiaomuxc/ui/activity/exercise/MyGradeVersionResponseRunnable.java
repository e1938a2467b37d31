package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries a message text so the activity can show it later, typically from another thread.
 */
class MyGradeVersionResponseRunnable implements Runnable {
    final MygradeActivity_ activity;
    final String text;

    MyGradeVersionResponseRunnable(MygradeActivity_ arg1, String arg2) {
        super();
        this.activity = arg1;
        this.text = arg2;
    }

    public void run() {
        this.activity.superHandleVersionResponse(this.text);
    }
}
