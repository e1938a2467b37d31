package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Runnable that forwards message unchanged to a private AppointmentActivity_ handler.
 */
class AppointmentTrainerInfoResponseRunnable
  implements Runnable
{
  final AppointmentActivity_ activity;
  final String message;
  
  AppointmentTrainerInfoResponseRunnable(AppointmentActivity_ paramAppointmentActivity_, String paramString)
  {
    this.activity = paramAppointmentActivity_;
    this.message = paramString;
  }
  
  public void run()
  {
    AppointmentActivity_.callSuperOnTrainerInfoResponse(this.activity, this.message);
  }
}
