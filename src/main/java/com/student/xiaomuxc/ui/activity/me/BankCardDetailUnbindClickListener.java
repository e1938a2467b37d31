/*
 * Click listener that calls unbindCard on the bank-card detail activity each time its view is
 * tapped.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class BankCardDetailUnbindClickListener
    implements View.OnClickListener {

    final BankCardDetailActivity_ activity;

    BankCardDetailUnbindClickListener(BankCardDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.unbindCard();
    }
}
