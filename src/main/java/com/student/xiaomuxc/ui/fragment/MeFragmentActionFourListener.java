/*
 * Click listener that calls the Me fragment's navigation method. MeFragment_ attaches it to the
 * service action view.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MeFragmentActionFourListener
        implements View.OnClickListener
{

    final MeFragment_ fragment;

    MeFragmentActionFourListener(MeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.navigation();
    }

}
