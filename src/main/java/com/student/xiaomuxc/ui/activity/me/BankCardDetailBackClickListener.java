/*
 * Click listener that calls closePage on the bank-card detail activity each time its view is
 * tapped.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class BankCardDetailBackClickListener
    implements View.OnClickListener {

    final BankCardDetailActivity_ activity;

    BankCardDetailBackClickListener(BankCardDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closePage();
    }
}
