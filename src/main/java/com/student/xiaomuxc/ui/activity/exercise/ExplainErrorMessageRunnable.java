package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries an error message to the parent class's showErrorMessage (through superShowErrorMessage)
 * when run.
 */
class ExplainErrorMessageRunnable implements Runnable {
    final ExplainActivity_ activity;
    final String text;

    ExplainErrorMessageRunnable(ExplainActivity_ activity, String text) {
        super();
        this.activity = activity;
        // Fixed at construction; every run of this instance shows the same text, even if posted
        // twice.
        this.text = text;
    }

    public void run() {
        this.activity.superShowErrorMessage(this.text);
    }
}
