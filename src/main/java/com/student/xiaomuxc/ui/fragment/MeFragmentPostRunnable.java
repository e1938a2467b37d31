package com.student.xiaomuxc.ui.fragment;

/**
 * First hop of a two-step post on handler_ before the message is shown.
 */
class MeFragmentPostRunnable
        implements Runnable
{

    final String title;
    final MeFragment_ fragment;

    MeFragmentPostRunnable(MeFragment_ fragment, String title) {
        super();
        this.fragment = fragment;
        this.title = title;
    }

    public void run() {
        // Posts once more so the base call runs on a later main-loop pass.
        fragment.handler_.post(new MeFragmentPostTaskRunnable(this));
    }

}
