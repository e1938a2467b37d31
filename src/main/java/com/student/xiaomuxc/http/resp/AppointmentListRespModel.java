/*
 * Answer of the appointment list request, carrying the student's appointments.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.appointment.AppointmentModel;
import java.util.List;

public class AppointmentListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public List<AppointmentModel> appointmentList;
}
