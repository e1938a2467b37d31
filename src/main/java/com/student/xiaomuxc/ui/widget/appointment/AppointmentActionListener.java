/*
 * Lets an appointment row report its cancel and evaluate taps to the screen.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import com.student.xiaomuxc.model.appointment.AppointmentModel;

public interface AppointmentActionListener {

	void onCancel(AppointmentModel appointment);

	void onEvaluate(AppointmentModel appointment);
}
