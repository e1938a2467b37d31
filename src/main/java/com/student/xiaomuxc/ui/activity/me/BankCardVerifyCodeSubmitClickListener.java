/*
 * Turns any click on its registered view into a call to onSubmitClick on the held activity,
 * without reading the clicked View at all.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see BankCardVerifyCodeActivity#onSubmitClick()
 */
class BankCardVerifyCodeSubmitClickListener implements View.OnClickListener {
    final BankCardVerifyCodeActivity_ activity;

    BankCardVerifyCodeSubmitClickListener(BankCardVerifyCodeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSubmitClick();
    }
}
