/*
 * Click listener that calls submitCardNumber on the bank-card add activity each time its view is
 * tapped.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class BankCardAddSaveClickListener
    implements View.OnClickListener {

    final BankCardAddActivity_ activity;

    BankCardAddSaveClickListener(BankCardAddActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitCardNumber();
    }
}
