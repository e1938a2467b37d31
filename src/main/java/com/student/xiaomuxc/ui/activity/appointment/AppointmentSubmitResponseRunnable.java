package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Runnable that forwards message unchanged to a private AppointmentActivity_ handler.
 */
class AppointmentSubmitResponseRunnable
  implements Runnable
{
  final AppointmentActivity_ activity;
  final String message;
  
  AppointmentSubmitResponseRunnable(AppointmentActivity_ paramAppointmentActivity_, String paramString)
  {
    this.activity = paramAppointmentActivity_;
    this.message = paramString;
  }
  
  public void run()
  {
    AppointmentActivity_.callSuperOnAppointmentResponse(this.activity, this.message);
  }
}
