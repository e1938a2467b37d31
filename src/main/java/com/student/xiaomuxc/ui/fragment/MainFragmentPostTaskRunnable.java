/*
 * Second step of a two-post chain. It calls superShowMessage with the fragment and string held by
 * its MainFragmentPostRunnable.
 */
package com.student.xiaomuxc.ui.fragment;

class MainFragmentPostTaskRunnable
        implements Runnable
{

    final MainFragmentPostRunnable task;

    MainFragmentPostTaskRunnable(MainFragmentPostRunnable task) {
        super();
        this.task = task;
    }

    public void run() {
        task.fragment.superShowMessage(task.title);
    }

}
