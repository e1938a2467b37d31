/*
 * Receives the course time of whichever slot the user tapped.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import com.student.xiaomuxc.model.appointment.CourseTimeModel;

public interface CourseTimeSlotListener {

	void onCourseTimeClick(CourseTimeModel courseTime);
}
