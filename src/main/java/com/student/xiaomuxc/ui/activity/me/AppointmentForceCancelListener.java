package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

import com.student.xiaomuxc.model.appointment.AppointmentModel;

/**
 * Confirm-button handler for the 24-hour force-cancel dialog. It calls updateAppointment with the
 * appointment's trainerPeriodId and type 2, then dismisses the dialog held in the owning action
 * listener.
 */
class AppointmentForceCancelListener implements View.OnClickListener {
    final AppointmentListActionListener view;
    final AppointmentModel appointment;

    AppointmentForceCancelListener(AppointmentListActionListener actionListener, AppointmentModel model) {
        this.view = actionListener;
        this.appointment = model;
    }

    @Override
    public void onClick(View v) {
        this.view.activity.updateAppointment(this.appointment.trainerPeriodId, 2);
        this.view.dialog.dismiss();
    }
}
