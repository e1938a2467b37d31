/*
 * Click listener that calls closePage on the bank-card detail-entry activity whenever its view is
 * tapped.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class BankCardAddDetailBackClickListener
    implements View.OnClickListener {

    final BankCardAddDetailActivity_ activity;

    BankCardAddDetailBackClickListener(BankCardAddDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closePage();
    }
}
