package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Carries one error message to the activity's showErrorMessage when run, which posts it on to
 * the superclass's. Constructed nowhere.
 */
class CommentListErrorMessageRunnable
  implements Runnable
{
  final CommentListActivity_ activity;
  final String message;
  
  CommentListErrorMessageRunnable(CommentListActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }
  
  /**
   * Goes through the activity's showErrorMessage rather than a callSuper helper; the message
   * passes unchanged.
   */
  public void run()
  {
    this.activity.showErrorMessage(this.message);
  }
}
