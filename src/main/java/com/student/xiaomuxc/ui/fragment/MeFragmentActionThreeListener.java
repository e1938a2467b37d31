/*
 * Click listener that calls the Me fragment's shareLayout method. MeFragment_ attaches it to the
 * location action view.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MeFragmentActionThreeListener
        implements View.OnClickListener
{

    final MeFragment_ fragment;

    MeFragmentActionThreeListener(MeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.shareLayout();
    }

}
