/*
 * Click handler that calls selectFirst on the held PriceActivity_ for any click, without reading
 * the view.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class PriceFirstTabClickListener implements View.OnClickListener {

    final PriceActivity_ activity;

    PriceFirstTabClickListener(PriceActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectFirst();
    }
}
