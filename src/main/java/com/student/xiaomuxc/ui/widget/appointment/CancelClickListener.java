/*
 * Forwards a tap on the row's borderedTextView to cancelAppointment on the owning appointment row.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	private final AppointmentItemViewImpl owner;

	CancelClickListener(AppointmentItemViewImpl owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.cancelAppointment();
	}
}
