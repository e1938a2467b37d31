package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Carries one version response to the superclass's handleVersionResponse (through
 * AppointmentActivity_.callSuperHandleVersionResponse) when run, after being posted.
 */
class AppointmentVersionResponseRunnable
  implements Runnable
{
  final AppointmentActivity_ activity;
  final String response;
  
  /**
   * Both fields are final, so the version response handled is the one given at construction, even
   * if run later.
   */
  AppointmentVersionResponseRunnable(AppointmentActivity_ activity, String response)
  {
    this.activity = activity;
    this.response = response;
  }
  
  public void run()
  {
    AppointmentActivity_.callSuperHandleVersionResponse(this.activity, this.response);
  }
}
