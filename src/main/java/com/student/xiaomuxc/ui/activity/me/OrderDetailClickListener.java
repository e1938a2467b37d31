package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class OrderDetailClickListener implements View.OnClickListener {
    final OrderDetailActivity_ activity;

    OrderDetailClickListener(OrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click on the attached view calls goToConfirm.
        activity.goToConfirm();
    }
}
