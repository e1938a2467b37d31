package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Carries one version response to the activity's handleVersionResponse when run, which posts
 * it on to the superclass's. Constructed nowhere.
 */
class CommentVersionResponseRunnable
  implements Runnable
{
  final CommentActivity_ activity;
  final String response;
  
  CommentVersionResponseRunnable(CommentActivity_ activity, String response)
  {
    this.activity = activity;
    this.response = response;
  }
  
  /**
   * Goes through the activity's handleVersionResponse rather than a callSuper helper; the response
   * passes unchanged.
   */
  public void run()
  {
    this.activity.handleVersionResponse(this.response);
  }
}
