/*
 * Click handler that calls finishPage on the held PriceSelectActivity_ for any click. The clicked
 * view is not used.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class PriceSelectBackClickListener implements View.OnClickListener {

    final PriceSelectActivity_ activity;

    PriceSelectBackClickListener(PriceSelectActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finishPage();
    }
}
