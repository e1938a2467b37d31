package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Carries one error message to the superclass's showErrorMessage (through
 * AppointmentActivity_.callSuperShowErrorMessage) when run, after being posted.
 */
class AppointmentErrorMessageRunnable
  implements Runnable
{
  final AppointmentActivity_ activity;
  final String message;
  
  /**
   * Both fields are final, so the message shown is the one given when this was built.
   */
  AppointmentErrorMessageRunnable(AppointmentActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }
  
  public void run()
  {
    AppointmentActivity_.callSuperShowErrorMessage(this.activity, this.message);
  }
}
