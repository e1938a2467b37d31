/*
 * Click listener that makes each tap on its view call submitForm on the bank-card detail-entry
 * activity, with no checks of its own.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class BankCardAddDetailSubmitClickListener
    implements View.OnClickListener {

    final BankCardAddDetailActivity_ activity;

    BankCardAddDetailSubmitClickListener(BankCardAddDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitForm();
    }
}
