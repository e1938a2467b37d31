package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Click handler that calls showCancelDialog on the stored OrderDetailActivity_; the clicked view
 * is not read.
 */
class OrderDetailCancelClickListener implements View.OnClickListener {
    final OrderDetailActivity_ view;

    OrderDetailCancelClickListener(OrderDetailActivity_ activity) {
        this.view = activity;
    }

    @Override
    public void onClick(View v) {
        this.view.showCancelDialog();
    }
}
