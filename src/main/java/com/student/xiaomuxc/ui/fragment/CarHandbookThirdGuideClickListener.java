/*
 * Click listener that sends every click on its view to the fragment's onEntryClick, passing the
 * clicked view along.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class CarHandbookThirdGuideClickListener implements View.OnClickListener {
    final DiscoverFragment_ fragment;


    CarHandbookThirdGuideClickListener(DiscoverFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.onEntryClick(view);
    }
}
