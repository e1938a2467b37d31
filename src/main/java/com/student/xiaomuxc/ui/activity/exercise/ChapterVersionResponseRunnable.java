package com.student.xiaomuxc.ui.activity.exercise;

/**
 * Carries an error text so the chapter activity can show it later, typically from another thread.
 */
class ChapterVersionResponseRunnable implements Runnable {
    final ChapterActivity_ activity;
    final String text;

    ChapterVersionResponseRunnable(ChapterActivity_ arg1, String arg2) {
        super();
        this.activity = arg1;
        this.text = arg2;
    }

    public void run() {
        this.activity.superHandleVersionResponse(this.text);
    }
}
