/*
 * Click listener that calls the Me fragment's settingLayout method. MeFragment_ attaches it to the
 * settings action view.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MeFragmentActionSevenListener
        implements View.OnClickListener
{

    final MeFragment_ fragment;

    MeFragmentActionSevenListener(MeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.settingLayout();
    }

}
