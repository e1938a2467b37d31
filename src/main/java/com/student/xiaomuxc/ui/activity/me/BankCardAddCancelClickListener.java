/*
 * Click listener that closes the bank-card add page by calling the activity's closePage on every
 * tap of its view.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class BankCardAddCancelClickListener
    implements View.OnClickListener {

    final BankCardAddActivity_ activity;

    BankCardAddCancelClickListener(BankCardAddActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closePage();
    }
}
