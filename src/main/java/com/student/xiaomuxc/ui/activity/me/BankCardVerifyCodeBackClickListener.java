/*
 * Sends every click on its registered view to onBackClick of the activity supplied at
 * construction; the View argument is never inspected, so one instance can serve several views.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see BankCardVerifyCodeActivity#onBackClick()
 */
class BankCardVerifyCodeBackClickListener implements View.OnClickListener {
    final BankCardVerifyCodeActivity_ activity;

    BankCardVerifyCodeBackClickListener(BankCardVerifyCodeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
