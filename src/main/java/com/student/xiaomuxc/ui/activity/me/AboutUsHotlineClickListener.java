/*
 * Forwards every click on its registered view to callHotline on the activity given at
 * construction; the clicked view itself is ignored.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see AboutUsActivity#callHotline()
 */
class AboutUsHotlineClickListener implements View.OnClickListener {
    final AboutUsActivity_ activity;

    AboutUsHotlineClickListener(AboutUsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.callHotline();
    }
}
