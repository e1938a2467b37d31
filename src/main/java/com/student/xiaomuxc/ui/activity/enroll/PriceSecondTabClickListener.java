/*
 * Click handler that calls selectSecond on the held PriceActivity_ for any click, without reading
 * the view.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class PriceSecondTabClickListener implements View.OnClickListener {

    final PriceActivity_ activity;

    PriceSecondTabClickListener(PriceActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectSecond();
    }
}
