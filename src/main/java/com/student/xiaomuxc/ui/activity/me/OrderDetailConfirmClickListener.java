/*
 * On click, reads the latest login id from AppPrefs, passes it as text with the current order's
 * order_id to cancelOrder, then dismisses cancelDialog.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

import com.student.xiaomuxc.config.AppPrefs;

class OrderDetailConfirmClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    OrderDetailConfirmClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        long latestLoginId = AppPrefs.getLatestLoginId(activity.activityContext);
        // Concatenating with an empty string turns the long into decimal text, so 42 becomes "42".
        activity.cancelOrder(""+latestLoginId, activity.order.order_id);
        activity.cancelDialog.dismiss();
    }
}
