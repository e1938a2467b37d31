package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Carries one trainer info response to the superclass's onTrainerInfoResponse (through
 * AppointmentActivity_.callSuperOnTrainerInfoResponse) when run, after being posted.
 */
class AppointmentTrainerInfoResponseRunnable
  implements Runnable
{
  final AppointmentActivity_ activity;
  final String response;
  
  /**
   * Both fields are final, so a runnable posted more than once delivers the same trainer response
   * each time.
   */
  AppointmentTrainerInfoResponseRunnable(AppointmentActivity_ activity, String response)
  {
    this.activity = activity;
    this.response = response;
  }
  
  public void run()
  {
    AppointmentActivity_.callSuperOnTrainerInfoResponse(this.activity, this.response);
  }
}
