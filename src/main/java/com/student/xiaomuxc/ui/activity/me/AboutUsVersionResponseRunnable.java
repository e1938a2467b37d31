package com.student.xiaomuxc.ui.activity.me;

/**
 * @see AboutUsActivity_#superHandleVersionResponse(String)
 */
class AboutUsVersionResponseRunnable implements Runnable {
    final AboutUsActivity_ activity;
    /**
     * Final and set once, so a runnable posted twice passes the same text both times.
     */
    final String text;

    AboutUsVersionResponseRunnable(AboutUsActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Passes the captured response to superHandleVersionResponse when run.
        activity.superHandleVersionResponse(text);
    }
}
