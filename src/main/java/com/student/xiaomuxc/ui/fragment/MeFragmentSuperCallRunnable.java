/*
 * Runnable holding a response string. When run, it calls superOnUserInfoResponse, which goes
 * straight to MeFragment's own onUserInfoResponse.
 */
package com.student.xiaomuxc.ui.fragment;

class MeFragmentSuperCallRunnable
        implements Runnable
{

    final String title;
    final MeFragment_ fragment;

    MeFragmentSuperCallRunnable(MeFragment_ fragment, String title) {
        super();
        this.fragment = fragment;
        this.title = title;
    }

    public void run() {
        fragment.superOnUserInfoResponse(title);
    }

}
