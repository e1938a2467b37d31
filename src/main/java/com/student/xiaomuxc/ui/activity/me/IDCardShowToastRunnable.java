package com.student.xiaomuxc.ui.activity.me;

/**
 * @see IDCardShowActivity#showToast(String)
 */
class IDCardShowToastRunnable implements Runnable {
    final IDCardShowActivity_ activity;
    final String text;

    IDCardShowToastRunnable(IDCardShowActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows the text fixed at construction via showToast when run.
        activity.showToast(text);
    }
}
