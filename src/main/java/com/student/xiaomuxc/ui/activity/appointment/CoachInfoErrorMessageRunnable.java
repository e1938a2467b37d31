package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Carries one error message to the superclass's showErrorMessage (through
 * CoachInfoActivity_.callSuperShowErrorMessage) when run, after being posted.
 */
class CoachInfoErrorMessageRunnable
  implements Runnable
{
  final CoachInfoActivity_ activity;
  final String message;
  
  /**
   * Both fields are final, so the message shown is the one given when this was built.
   */
  CoachInfoErrorMessageRunnable(CoachInfoActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }
  
  public void run()
  {
    CoachInfoActivity_.callSuperShowErrorMessage(this.activity, this.message);
  }
}
