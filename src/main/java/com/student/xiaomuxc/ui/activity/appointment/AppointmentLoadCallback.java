package com.student.xiaomuxc.ui.activity.appointment;

import com.d.a.av;

import java.io.IOException;

/**
 * HTTP callback for loading trainer info. The body string goes to onTrainerInfoResponse.
 */
class AppointmentLoadCallback
  implements com.d.a.k
{
  final AppointmentActivity activity;
  
  AppointmentLoadCallback(AppointmentActivity paramAppointmentActivity)
  {
    this.activity = paramAppointmentActivity;
  }
  
  public void a(com.d.a.ao paramRequest, IOException paramIOException)
  {
    // Only the exception message is passed on, which may be null.
    this.activity.showErrorMessage(paramIOException.getMessage());
  }
  
  public void a(av paramResponse)
    throws IOException
  {
    this.activity.onTrainerInfoResponse(paramResponse.g().f());
  }
}
