/*
 * Captures an activity and a message at construction and, when run, hands both to the static
 * invokeSuperShowErrorMessage; the captured text cannot change afterwards.
 */
package com.student.xiaomuxc.ui.activity.me;

/**
 * @see MyInfoActivity_#invokeSuperShowErrorMessage(MyInfoActivity_, String)
 */
class MyInfoErrorMessageRunnable implements Runnable {
    final MyInfoActivity_ activity;
    final String text;

    MyInfoErrorMessageRunnable(MyInfoActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        MyInfoActivity_.invokeSuperShowErrorMessage(activity, text);
    }
}
