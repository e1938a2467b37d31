package com.student.xiaomuxc.ui.activity.me;

/**
 * @see AboutUsActivity_#superHandleVersionResponse(String)
 */
class AboutUsVersionResponseRunnable implements Runnable {
    final AboutUsActivity_ activity;
    final String text;

    AboutUsVersionResponseRunnable(AboutUsActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows the captured text through superHandleVersionResponse when run.
        activity.superHandleVersionResponse(text);
    }
}
