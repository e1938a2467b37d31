/*
 * MeFragment_ attaches this listener to the share action view, so tapping share runs the
 * fragment's subwayline method.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

/**
 * Calls subwayline on click.
 */
class MeFragmentActionSixListener
        implements View.OnClickListener
{

    final MeFragment_ fragment;

    MeFragmentActionSixListener(MeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.subwayline();
    }

}
