/*
 * Click listener that calls requestVerifyCode on the verify-code activity each time its view is
 * tapped.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class BankCardVerifyCodeSendClickListener
    implements View.OnClickListener {

    final BankCardVerifyCodeActivity_ activity;

    BankCardVerifyCodeSendClickListener(BankCardVerifyCodeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestVerifyCode();
    }
}
