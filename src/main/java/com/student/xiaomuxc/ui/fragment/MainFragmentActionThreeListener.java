/*
 * Click listener that calls openPrice on the main fragment, ignoring which view was clicked.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MainFragmentActionThreeListener
        implements View.OnClickListener
{

    final MainFragment_ fragment;

    MainFragmentActionThreeListener(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.openPrice();
    }

}
