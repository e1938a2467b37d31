package com.student.xiaomuxc.ui.activity.me;

/**
 * @see IDCardShowActivity#showDialog(CharSequence)
 */
class IDCardShowDialogRunnable implements Runnable {
    final IDCardShowActivity_ activity;
    final String text;

    IDCardShowDialogRunnable(IDCardShowActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Passes the captured String to showDialog, which takes a CharSequence.
        activity.showDialog(text);
    }
}
