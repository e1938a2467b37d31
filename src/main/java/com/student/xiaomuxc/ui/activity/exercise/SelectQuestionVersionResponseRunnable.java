package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries an error text so the selection activity can show it later, typically from another
 * thread.
 */
class SelectQuestionVersionResponseRunnable implements Runnable {
    final SelectQuestionActivity_ activity;
    final String text;

    SelectQuestionVersionResponseRunnable(SelectQuestionActivity_ arg1, String arg2) {
        super();
        this.activity = arg1;
        this.text = arg2;
    }

    public void run() {
        this.activity.superHandleVersionResponse(this.text);
    }
}
