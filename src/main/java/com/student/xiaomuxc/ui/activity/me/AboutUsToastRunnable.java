package com.student.xiaomuxc.ui.activity.me;

/**
 * @see AboutUsActivity#showToast(String)
 */
class AboutUsToastRunnable implements Runnable {
    final AboutUsActivity_ activity;
    final String text;

    AboutUsToastRunnable(AboutUsActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows the text captured at construction via showToast when run.
        activity.showToast(text);
    }
}
