/*
 * Runnable holding a string, which it passes directly to the fragment's superOnAdResponse when
 * run.
 */
package com.student.xiaomuxc.ui.fragment;

class MainFragmentOtherRunnable
        implements Runnable
{

    final String title;
    final MainFragment_ fragment;

    MainFragmentOtherRunnable(MainFragment_ fragment, String title) {
        super();
        this.fragment = fragment;
        this.title = title;
    }

    public void run() {
        fragment.superOnAdResponse(title);
    }

}
