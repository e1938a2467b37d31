/*
 * Click listener that calls openAppointment on the main fragment, ignoring which view was clicked.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MainFragmentActionOneListener
        implements View.OnClickListener
{

    final MainFragment_ fragment;

    MainFragmentActionOneListener(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.openAppointment();
    }

}
