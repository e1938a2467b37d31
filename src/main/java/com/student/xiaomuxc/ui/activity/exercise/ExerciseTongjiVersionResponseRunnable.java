package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries an error text so the statistics activity can show it later, typically from another
 * thread.
 */
class ExerciseTongjiVersionResponseRunnable implements Runnable {
    final ExerciseTongjiActivity_ activity;
    final String text;

    ExerciseTongjiVersionResponseRunnable(ExerciseTongjiActivity_ arg1, String arg2) {
        super();
        this.activity = arg1;
        this.text = arg2;
    }

    public void run() {
        this.activity.superHandleVersionResponse(this.text);
    }
}
