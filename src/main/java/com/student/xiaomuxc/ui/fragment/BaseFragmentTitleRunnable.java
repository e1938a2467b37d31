package com.student.xiaomuxc.ui.fragment;

/**
 * Carries a message to be shown later on the main thread.
 */
class BaseFragmentTitleRunnable
        implements Runnable
{

    final String title;
    final BaseFragment_ fragment;

    BaseFragmentTitleRunnable(BaseFragment_ fragment, String title) {
        super();
        this.fragment = fragment;
        this.title = title;
    }

    public void run() {
        BaseFragment_.access$2700(fragment, title);
    }

}
