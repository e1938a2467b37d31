/*
 * Forwards a tap on the row's action button to evaluateTrainer, whatever the appointment's status.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.view.View;

class EvaluateClickListener implements View.OnClickListener {
	private final AppointmentItemViewImpl owner;

	EvaluateClickListener(AppointmentItemViewImpl owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.evaluateTrainer();
	}
}
