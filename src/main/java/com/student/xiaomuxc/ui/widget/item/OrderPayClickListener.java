package com.student.xiaomuxc.ui.widget.item;

import android.view.View;

/**
 * Click listener for the order item's pay button
 */
class OrderPayClickListener implements View.OnClickListener {
    final OrderViewImpl owner;

    OrderPayClickListener(OrderViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Sends the bound order to the listener's onPay.
        owner.payOrder();
    }
}
