package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries an error message to the parent class's showErrorMessage (through superShowErrorMessage)
 * when run.
 */
class ExerciseItemErrorMessageRunnable implements Runnable {
    final ExerciseItemActivity_ activity;
    final String text;

    ExerciseItemErrorMessageRunnable(ExerciseItemActivity_ activity, String text) {
        super();
        this.activity = activity;
        this.text = text;
    }

    public void run() {
        // Fields are final, so a late run still shows the text given at construction, null
        // included.
        this.activity.superShowErrorMessage(this.text);
    }
}
