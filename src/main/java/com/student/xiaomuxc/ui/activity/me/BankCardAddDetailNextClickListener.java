/*
 * Click listener that makes each tap on its view call showConfirmDialog on the bank-card
 * detail-entry activity.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class BankCardAddDetailNextClickListener
    implements View.OnClickListener {

    final BankCardAddDetailActivity_ activity;

    BankCardAddDetailNextClickListener(BankCardAddDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showConfirmDialog();
    }
}
