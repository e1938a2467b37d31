/*
 * Handles a click on the add-card button in a dialog owned by ApplyCashActivity: it opens
 * BankCardAddActivity_ and then closes the dialog it was given.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.app.AlertDialog;
import android.view.View;

class ApplyCashAddCardClickListener implements View.OnClickListener {
    final ApplyCashActivity activity;
    final AlertDialog dialog;

    ApplyCashAddCardClickListener(ApplyCashActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.openActivity(BankCardAddActivity_.class);
        // The dialog is dismissed after the new screen is started, so it is not still open when
        // the user comes back.
        this.dialog.dismiss();
    }
}
