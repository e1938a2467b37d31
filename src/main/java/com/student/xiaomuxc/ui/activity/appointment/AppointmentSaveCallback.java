package com.student.xiaomuxc.ui.activity.appointment;

import com.d.a.av;

import java.io.IOException;

/**
 * HTTP callback for submitting an appointment. Failure reports the localized message.
 */
class AppointmentSaveCallback
  implements com.d.a.k
{
  final AppointmentActivity activity;
  
  AppointmentSaveCallback(AppointmentActivity paramAppointmentActivity)
  {
    this.activity = paramAppointmentActivity;
  }
  
  public void a(com.d.a.ao paramRequest, IOException paramIOException)
  {
    this.activity.showErrorMessage(paramIOException.getLocalizedMessage());
  }
  
  public void a(av paramResponse)
    throws IOException
  {
    this.activity.onAppointmentResponse(paramResponse.g().f());
  }
}
