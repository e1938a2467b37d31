package com.student.xiaomuxc.ui.fragment;

/**
 * Carries a title to be applied later through setTitle.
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
        fragment.setTitle(title);
    }

}
