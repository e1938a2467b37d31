/*
 * Click handler that opens coupon selection on the held EnrollActivity and then dismisses that
 * activity's dialog.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class EnrollDismissClickListener implements View.OnClickListener {

    final EnrollActivity activity;

    EnrollDismissClickListener(EnrollActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openCashCouponSelect();
        // Runs after openCashCouponSelect, and needs the activity's dialog field to be non-null.
        this.activity.dialog.dismiss();
    }
}
