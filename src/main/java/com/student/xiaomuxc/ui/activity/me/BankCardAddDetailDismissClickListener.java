/*
 * Click listener that dismisses the activity's confirmDialog on each tap; confirmDialog must be
 * non-null by the time a tap arrives.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

class BankCardAddDetailDismissClickListener
    implements View.OnClickListener {

    final BankCardAddDetailActivity activity;

    BankCardAddDetailDismissClickListener(BankCardAddDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmDialog.dismiss();
    }
}
