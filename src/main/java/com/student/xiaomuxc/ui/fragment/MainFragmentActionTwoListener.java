/*
 * Click listener that calls openExercise on the main fragment, ignoring which view was clicked.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MainFragmentActionTwoListener
        implements View.OnClickListener
{

    final MainFragment_ fragment;

    MainFragmentActionTwoListener(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.openExercise();
    }

}
