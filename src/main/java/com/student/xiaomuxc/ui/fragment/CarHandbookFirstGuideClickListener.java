/*
 * Click listener that sends every click on its view to the fragment's onEntryClick, passing the
 * clicked view along.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class CarHandbookFirstGuideClickListener implements View.OnClickListener {
    final DiscoverFragment_ fragment;


    CarHandbookFirstGuideClickListener(DiscoverFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.onEntryClick(view);
    }
}
