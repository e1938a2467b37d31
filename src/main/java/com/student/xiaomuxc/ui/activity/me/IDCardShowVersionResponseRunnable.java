package com.student.xiaomuxc.ui.activity.me;

/**
 * @see IDCardShowActivity_#callSuperHandleVersionResponse(IDCardShowActivity_, String)
 */
class IDCardShowVersionResponseRunnable implements Runnable {
    final IDCardShowActivity_ activity;
    final String text;

    /**
     * Both fields are final, so running this more than once hands the same text to the handler
     * each time.
     */
    IDCardShowVersionResponseRunnable(IDCardShowActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows the text fixed at construction through the superclass handler when run.
        IDCardShowActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
