/*
 * Calls closeActivity on the stored OrderDetailActivity_ for each click on its registered view;
 * the View is ignored.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class OrderDetailBackClickListener implements View.OnClickListener {
    final OrderDetailActivity_ activity;

    OrderDetailBackClickListener(OrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeActivity();
    }
}
