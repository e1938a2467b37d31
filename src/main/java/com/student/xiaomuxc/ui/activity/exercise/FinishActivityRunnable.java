/*
 * Closes the held exercise item activity by calling finish when run, so the close can be passed
 * around as a Runnable.
 */
package com.student.xiaomuxc.ui.activity.exercise;

class FinishActivityRunnable implements Runnable {
    final ExerciseItemActivity activity;

    FinishActivityRunnable(ExerciseItemActivity arg1) {
        super();
        this.activity = arg1;
    }

    public void run() {
        this.activity.finish();
    }
}
