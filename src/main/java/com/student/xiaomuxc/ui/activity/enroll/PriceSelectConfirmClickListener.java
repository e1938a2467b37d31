package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Click listener that closes the price select page through finishPage.
 */
class PriceSelectConfirmClickListener implements View.OnClickListener {

    final PriceSelectActivity_ activity;

    PriceSelectConfirmClickListener(PriceSelectActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finishPage();
    }
}
