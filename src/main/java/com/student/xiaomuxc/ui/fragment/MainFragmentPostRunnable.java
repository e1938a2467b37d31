package com.student.xiaomuxc.ui.fragment;

/**
 * First hop of a two-step post on mainHandler before the message is shown.
 */
class MainFragmentPostRunnable
        implements Runnable
{

    final String title;
    final MainFragment_ fragment;

    MainFragmentPostRunnable(MainFragment_ fragment, String title) {
        super();
        this.fragment = fragment;
        this.title = title;
    }

    public void run() {
        // Posts once more so the base call runs on a later main-loop pass.
        fragment.mainHandler.post(new MainFragmentPostTaskRunnable(this));
    }

}
