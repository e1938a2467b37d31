package com.student.xiaomuxc.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * Row tap handler for the order list. It sends the tapped OrderModel under "order" to
 * OrderDetailActivity_, which is started for a result with request code 2816.
 */
class OrderListItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListActivity activity;

    OrderListItemClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle args = new Bundle();
        // Positions are offset by one: position 1 opens orderList.get(0).
        args.putSerializable("order", this.activity.orderList.get(position - 1));
        this.activity.startActivityForResultWithExtras(OrderDetailActivity_.class, args, 2816);
    }
}
