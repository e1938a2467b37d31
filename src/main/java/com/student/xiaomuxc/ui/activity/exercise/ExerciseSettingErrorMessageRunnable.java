package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries a message text so the settings activity can show it later, typically from another
 * thread.
 */
class ExerciseSettingErrorMessageRunnable implements Runnable {
    final ExerciseSettingActivity_ activity;
    final String text;

    ExerciseSettingErrorMessageRunnable(ExerciseSettingActivity_ arg1, String arg2) {
        super();
        this.activity = arg1;
        this.text = arg2;
    }

    public void run() {
        this.activity.superShowErrorMessage(this.text);
    }
}
