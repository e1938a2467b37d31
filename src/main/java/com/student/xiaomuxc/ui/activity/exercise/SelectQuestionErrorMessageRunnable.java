package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries a message text so the selection activity can show it later, typically from another
 * thread.
 */
class SelectQuestionErrorMessageRunnable implements Runnable {
    final SelectQuestionActivity_ activity;
    final String text;

    SelectQuestionErrorMessageRunnable(SelectQuestionActivity_ arg1, String arg2) {
        super();
        this.activity = arg1;
        this.text = arg2;
    }

    public void run() {
        this.activity.superShowErrorMessage(this.text);
    }
}
