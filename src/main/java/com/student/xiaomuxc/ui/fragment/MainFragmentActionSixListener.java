/*
 * Click listener that calls openField on the main fragment, ignoring which view was clicked.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MainFragmentActionSixListener
        implements View.OnClickListener
{

    final MainFragment_ fragment;

    MainFragmentActionSixListener(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.openField();
    }

}
