package com.student.xiaomuxc.ui.widget.item;

import android.view.View;

/**
 * Click listener for the order item's confirm button
 */
class OrderConfirmClickListener implements View.OnClickListener {
    final OrderViewImpl owner;

    OrderConfirmClickListener(OrderViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Sends the bound order to the listener's onConfirm.
        owner.confirmOrder();
    }
}
