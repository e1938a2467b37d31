/*
 * Click listener that calls the Me fragment's myinfoLayout method. MeFragment_ attaches it to the
 * coupon action view.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MeFragmentActionTwoListener
        implements View.OnClickListener
{

    final MeFragment_ fragment;

    MeFragmentActionTwoListener(MeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.myinfoLayout();
    }

}
