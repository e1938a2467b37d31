package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries an error message to the parent class's showErrorMessage (through superShowErrorMessage)
 * when run.
 */
class ExerciseTongjiErrorMessageRunnable implements Runnable {
    final ExerciseTongjiActivity_ activity;
    final String text;

    ExerciseTongjiErrorMessageRunnable(ExerciseTongjiActivity_ activity, String text) {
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
