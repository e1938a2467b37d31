package com.student.xiaomuxc.ui.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.student.xiaomuxc.model.OrderModel;
import com.student.xiaomuxc.ui.activity.enroll.EnrollConfrimActivity_;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.ui.widget.item.OrderActionListener;

/**
 * Acts on order row buttons of OrderListActivity. onCancel opens the dialer with a fixed service
 * number, onPay opens EnrollConfrimActivity_ with the order under "orderModel", and onConfirm asks
 * for confirmation before cancelling the order.
 */
class OrderListItemActionListener implements OrderActionListener {
    final OrderListActivity activity;

    OrderListItemActionListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // ACTION_DIAL only fills in the dialer; the user still has to place the call.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:4000000000"));
        intent.setFlags(268435456);
        this.activity.activityContext.startActivity(intent);
    }

    @Override
    public void onPay(OrderModel order) {
        Bundle args = new Bundle();
        args.putSerializable("orderModel", order);
        this.activity.openActivityWithExtras(EnrollConfrimActivity_.class, args);
    }

    @Override
    public void onConfirm(OrderModel order) {
        // The dialog is stored in loadingDialog2 because CancelOrderConfirmListener dismisses it
        // from there after calling cancelOrder.
        this.activity.loadingDialog2 = DialogHelper.showConfirmDialog(this.activity.activityContext, "是否确定取消订单", new CancelOrderConfirmListener(this, order));
    }
}
