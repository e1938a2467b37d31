package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Back click handler that leaves the order list page.
 */
class OrderListClickListener implements View.OnClickListener {
    final OrderListActivity_ view;

    OrderListClickListener(OrderListActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.exitPage();
    }
}
