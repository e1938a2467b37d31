package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Runnable that passes message unchanged to a private CoachInfoActivity_ handler.
 */
class CoachInfoVersionResponseRunnable
  implements Runnable
{
  final CoachInfoActivity_ activity;
  final String message;
  
  CoachInfoVersionResponseRunnable(CoachInfoActivity_ paramCoachInfoActivity_, String paramString)
  {
    this.activity = paramCoachInfoActivity_;
    this.message = paramString;
  }
  
  public void run()
  {
    CoachInfoActivity_.callSuperHandleVersionResponse(this.activity, this.message);
  }
}
