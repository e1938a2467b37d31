package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Carries one tag list response to the activity's onTagListResponse when run, which posts it on
 * to the superclass's. Constructed nowhere.
 */
class CommentTagListResponseRunnable
  implements Runnable
{
  final CommentActivity_ activity;
  final String response;
  
  CommentTagListResponseRunnable(CommentActivity_ activity, String response)
  {
    this.activity = activity;
    this.response = response;
  }
  
  /**
   * Goes through the activity's onTagListResponse rather than a callSuper helper; the response
   * passes unchanged.
   */
  public void run()
  {
    this.activity.onTagListResponse(this.response);
  }
}
