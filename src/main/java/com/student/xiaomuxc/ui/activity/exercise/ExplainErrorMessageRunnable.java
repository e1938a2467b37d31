package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries a message text so the activity can show it later, typically from another thread.
 */
class ExplainErrorMessageRunnable implements Runnable {
    final ExplainActivity_ activity;
    final String text;

    ExplainErrorMessageRunnable(ExplainActivity_ arg1, String arg2) {
        super();
        this.activity = arg1;
        this.text = arg2;
    }

    public void run() {
        this.activity.superShowErrorMessage(this.text);
    }
}
