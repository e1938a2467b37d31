/*
 * Click listener that calls showCityPopup on the main fragment, whichever view it is attached to.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MainFragmentActionFourListener
        implements View.OnClickListener
{

    final MainFragment_ fragment;

    MainFragmentActionFourListener(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.showCityPopup();
    }

}
