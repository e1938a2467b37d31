package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries an error text so the activity can show it later, typically from another thread.
 */
class MyGradeErrorMessageRunnable implements Runnable {
    final MygradeActivity_ activity;
    final String text;

    MyGradeErrorMessageRunnable(MygradeActivity_ arg1, String arg2) {
        super();
        this.activity = arg1;
        this.text = arg2;
    }

    public void run() {
        this.activity.superShowErrorMessage(this.text);
    }
}
