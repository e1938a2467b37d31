/*
 * Click listener that calls the Me fragment's coupon method. MeFragment_ attaches it to the
 * after-sales action view.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MeFragmentActionOneListener
        implements View.OnClickListener
{

    final MeFragment_ fragment;

    MeFragmentActionOneListener(MeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.coupon();
    }

}
