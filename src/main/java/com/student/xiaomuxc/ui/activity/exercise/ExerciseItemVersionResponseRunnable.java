package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries an error text so the activity can show it later, typically from another thread.
 */
class ExerciseItemVersionResponseRunnable implements Runnable {
    final ExerciseItemActivity_ activity;
    final String text;

    ExerciseItemVersionResponseRunnable(ExerciseItemActivity_ arg1, String arg2) {
        super();
        this.activity = arg1;
        this.text = arg2;
    }

    public void run() {
        this.activity.superHandleVersionResponse(this.text);
    }
}
