package com.student.xiaomuxc.ui.activity.me;

/**
 * @see MyInfoActivity_#invokeSuperHandleVersionResponse(MyInfoActivity_, String)
 */
class MyInfoVersionResponseRunnable implements Runnable {
    final MyInfoActivity_ activity;
    final String text;

    /**
     * The text is captured now and handed unchanged to the static helper, along with the activity,
     * when run.
     */
    MyInfoVersionResponseRunnable(MyInfoActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Passes the captured String to the superclass handler.
        MyInfoActivity_.invokeSuperHandleVersionResponse(activity, text);
    }
}
