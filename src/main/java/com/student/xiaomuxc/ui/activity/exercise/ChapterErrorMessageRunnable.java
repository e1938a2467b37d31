package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries a message text so the chapter activity can show it later, typically from another thread.
 */
class ChapterErrorMessageRunnable implements Runnable {
    final ChapterActivity_ activity;
    final String text;

    ChapterErrorMessageRunnable(ChapterActivity_ arg1, String arg2) {
        super();
        this.activity = arg1;
        this.text = arg2;
    }

    public void run() {
        this.activity.superShowErrorMessage(this.text);
    }
}
