package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Carries one version response to the superclass's handleVersionResponse (through
 * CoachInfoActivity_.callSuperHandleVersionResponse) when run, after being posted.
 */
class CoachInfoVersionResponseRunnable
  implements Runnable
{
  final CoachInfoActivity_ activity;
  final String response;
  
  CoachInfoVersionResponseRunnable(CoachInfoActivity_ activity, String response)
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
    CoachInfoActivity_.callSuperHandleVersionResponse(this.activity, this.response);
  }
}
