/*
 * Click listener that calls openEnroll on the main fragment, ignoring which view was clicked.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MainFragmentActionFiveListener
        implements View.OnClickListener
{

    final MainFragment_ fragment;

    MainFragmentActionFiveListener(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.openEnroll();
    }

}
