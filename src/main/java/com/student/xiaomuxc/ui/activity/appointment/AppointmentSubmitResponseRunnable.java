package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Carries one appointment submit response to the superclass's onAppointmentResponse (through
 * AppointmentActivity_.callSuperOnAppointmentResponse) when run, after being posted.
 */
class AppointmentSubmitResponseRunnable
  implements Runnable
{
  final AppointmentActivity_ activity;
  final String response;
  
  AppointmentSubmitResponseRunnable(AppointmentActivity_ activity, String response)
  {
    this.activity = activity;
    this.response = response;
  }
  
  /**
   * Runs on whichever thread executes it; the response passes through unchanged, null included, to
   * the super handler.
   */
  public void run()
  {
    AppointmentActivity_.callSuperOnAppointmentResponse(this.activity, this.response);
  }
}
