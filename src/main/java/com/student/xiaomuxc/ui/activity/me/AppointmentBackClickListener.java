/*
 * Calls closePage on the appointment list activity for each click, whatever view was clicked.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * Back click handler for the appointment list.
 */
class AppointmentBackClickListener implements View.OnClickListener {
    final AppointmentListActivity_ activity;

    AppointmentBackClickListener(AppointmentListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closePage();
    }
}
