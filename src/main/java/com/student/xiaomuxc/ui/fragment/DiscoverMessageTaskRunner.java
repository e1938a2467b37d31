/*
 * Second step of the message hop: run on mainHandler, it passes the task's fragment and message to
 * DiscoverFragment_.invokeShowMessage.
 */
package com.student.xiaomuxc.ui.fragment;

class DiscoverMessageTaskRunner implements Runnable {
    final DiscoverMessageTask task;


    DiscoverMessageTaskRunner(DiscoverMessageTask messageTask) {
        this.task = messageTask;
    }

    public void run() {
        DiscoverFragment_.invokeShowMessage(task.fragment, task.message);
    }
}
