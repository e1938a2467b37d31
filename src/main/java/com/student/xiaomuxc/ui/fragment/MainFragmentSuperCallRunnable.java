/*
 * Runnable holding a string, which it passes directly to the fragment's superOnCitiesResponse when
 * run.
 */
package com.student.xiaomuxc.ui.fragment;

class MainFragmentSuperCallRunnable
        implements Runnable
{

    final String title;
    final MainFragment_ fragment;

    MainFragmentSuperCallRunnable(MainFragment_ fragment, String title) {
        super();
        this.fragment = fragment;
        this.title = title;
    }

    public void run() {
        fragment.superOnCitiesResponse(title);
    }

}
