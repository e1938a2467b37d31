package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls callService on the stored OrderDetailActivity_ for each click, whatever
 * the view.
 */
class OrderDetailCallClickListener implements View.OnClickListener {
    final OrderDetailActivity_ view;

    OrderDetailCallClickListener(OrderDetailActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.callService();
    }
}
