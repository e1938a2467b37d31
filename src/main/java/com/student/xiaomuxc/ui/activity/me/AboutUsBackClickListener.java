/*
 * Click listener that forwards each tap on its view to the about-us activity's goBack method.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class AboutUsBackClickListener
    implements View.OnClickListener {

    final AboutUsActivity_ activity;

    AboutUsBackClickListener(AboutUsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
