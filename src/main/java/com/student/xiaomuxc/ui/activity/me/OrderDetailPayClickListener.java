/*
 * Forwards each click on its registered view to goToConfirm on the OrderDetailActivity_ given at
 * construction.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class OrderDetailPayClickListener implements View.OnClickListener {
    final OrderDetailActivity_ activity;

    OrderDetailPayClickListener(OrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goToConfirm();
    }
}
