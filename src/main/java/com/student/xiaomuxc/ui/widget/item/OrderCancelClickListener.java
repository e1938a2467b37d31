package com.student.xiaomuxc.ui.widget.item;

import android.view.View;

/**
 * Click listener for the order item's cancel button
 */
class OrderCancelClickListener implements View.OnClickListener {
    final OrderViewImpl owner;

    OrderCancelClickListener(OrderViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Runs the bound listener's onCancel. The order is not passed along.
        owner.cancelOrder();
    }
}
