package com.student.xiaomuxc.ui.fragment;

/**
 * Second hop: calls the superclass showMessage so the subclass override is not re-entered.
 */
class DiscoverLoadTaskRunner implements Runnable {
    final DiscoverLoadTask task;


    DiscoverLoadTaskRunner(DiscoverLoadTask discoverLoadTask) {
        this.task = discoverLoadTask;
    }

    public void run() {
        DiscoverFragment_.invokeShowMessage(task.fragment, task.message);
    }
}
