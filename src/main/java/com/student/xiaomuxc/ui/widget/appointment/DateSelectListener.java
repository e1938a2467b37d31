/*
 * Receives the DateModel of the date cell the user tapped.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import com.student.xiaomuxc.model.appointment.DateModel;

public interface DateSelectListener {

	void onDateSelected(DateModel date);
}
