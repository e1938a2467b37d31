/*
 * Click listener that calls the Me fragment's order method. MeFragment_ attaches it to the help
 * action view.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MeFragmentActionFiveListener
        implements View.OnClickListener
{

    final MeFragment_ fragment;

    MeFragmentActionFiveListener(MeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.order();
    }

}
