/*
 * Touch listener that switches the fragment's arrow image to the up arrow on every touch event. It
 * returns false so the touched view still handles the event itself, including clicks.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.student.xiaomuxc.R;

class MainFragmentImageTouchListener
        implements View.OnTouchListener
{

    final MainFragment fragment;

    MainFragmentImageTouchListener(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        fragment.arrowImage.setImageResource(R.drawable.ic_arrow_up);
        return false;
    }

}
