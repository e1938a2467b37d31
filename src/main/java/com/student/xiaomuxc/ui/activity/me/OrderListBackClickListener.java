package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls exitPage on the stored OrderListActivity_ for each click.
 */
class OrderListBackClickListener implements View.OnClickListener {
    final OrderListActivity_ view;

    OrderListBackClickListener(OrderListActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.exitPage();
    }
}
