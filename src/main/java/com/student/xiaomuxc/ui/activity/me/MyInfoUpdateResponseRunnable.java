package com.student.xiaomuxc.ui.activity.me;

/**
 * @see MyInfoActivity_#invokeSuperHandleUpdateResponse(MyInfoActivity_, String)
 */
class MyInfoUpdateResponseRunnable implements Runnable {
    final MyInfoActivity_ activity;
    final String text;

    /**
     * Captures the update response text here; run takes no arguments, so the text must be stored
     * for later.
     */
    MyInfoUpdateResponseRunnable(MyInfoActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows the captured text through the superclass handler when run.
        MyInfoActivity_.invokeSuperHandleUpdateResponse(activity, text);
    }
}
