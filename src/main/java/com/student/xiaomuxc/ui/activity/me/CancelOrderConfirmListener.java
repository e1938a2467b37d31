package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.model.OrderModel;

/**
 * Confirm handler for the cancel-order dialog opened by OrderListItemActionListener.onConfirm. It
 * sends cancelOrder with the latest login id as text and the order's order_id, then closes that
 * dialog through loadingDialog2.
 */
class CancelOrderConfirmListener implements View.OnClickListener {
    final OrderListItemActionListener view;
    final OrderModel order;

    CancelOrderConfirmListener(OrderListItemActionListener listener, OrderModel order) {
        this.view = listener;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        this.view.activity.cancelOrder(AppPrefs.getLatestLoginId(this.view.activity.activityContext) + "", this.order.order_id);
        this.view.activity.loadingDialog2.dismiss();
    }
}
