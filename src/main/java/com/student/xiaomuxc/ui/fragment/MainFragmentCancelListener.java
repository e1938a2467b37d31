/*
 * Click listener that dismisses the main fragment's city popup. The cityPopup field must be set
 * before any click arrives.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class MainFragmentCancelListener
        implements View.OnClickListener
{

    final MainFragment fragment;

    MainFragmentCancelListener(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.cityPopup.dismiss();
    }

}
