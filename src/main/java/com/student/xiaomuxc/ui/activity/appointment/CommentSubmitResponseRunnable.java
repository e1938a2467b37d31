package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Carries one comment submit response to the activity's onSubmitResponse when run, which posts
 * it on to the superclass's. Constructed nowhere.
 */
class CommentSubmitResponseRunnable
  implements Runnable
{
  final CommentActivity_ activity;
  final String response;
  
  CommentSubmitResponseRunnable(CommentActivity_ activity, String response)
  {
    this.activity = activity;
    this.response = response;
  }
  
  /**
   * Goes through the activity's onSubmitResponse rather than a callSuper helper; the response
   * passes unchanged.
   */
  public void run()
  {
    this.activity.onSubmitResponse(this.response);
  }
}
