/*
 * Click listener that calls the fragment's backToMain on any click, whichever view was clicked.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class ImageViewClickListener implements View.OnClickListener {
    final ImageViewFragment_ fragment;


    ImageViewClickListener(ImageViewFragment_ fragment) {
        this.fragment= fragment;
    }

    public void onClick(View view) {
        fragment.backToMain();
    }

}
