package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * OK-button handler for the 12-hour notice dialog built in AppointmentListActionListener. It only
 * dismisses that listener's dialog field, which is read at click time, after showConfirmDialog's
 * result has been stored.
 */
class AppointmentCancelDismissListener implements View.OnClickListener {
    final AppointmentListActionListener view;

    AppointmentCancelDismissListener(AppointmentListActionListener actionListener) {
        this.view = actionListener;
    }

    @Override
    public void onClick(View v) {
        this.view.dialog.dismiss();
    }
}
