package com.student.xiaomuxc.ui.activity.me;

/**
 * @see AboutUsActivity_#superShowErrorMessage(String)
 */
class AboutUsErrorMessageRunnable implements Runnable {
    final AboutUsActivity_ activity;
    /**
     * Final and set once, so a runnable posted twice shows the same text both times.
     */
    final String text;

    AboutUsErrorMessageRunnable(AboutUsActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows the text captured at construction via superShowErrorMessage when run.
        activity.superShowErrorMessage(text);
    }
}
