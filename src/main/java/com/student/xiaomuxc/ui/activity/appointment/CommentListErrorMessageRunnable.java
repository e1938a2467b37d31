package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Runnable that forwards message unchanged to a CommentListActivity_ handler.
 */
class CommentListErrorMessageRunnable
  implements Runnable
{
  final CommentListActivity_ activity;
  final String message;
  
  CommentListErrorMessageRunnable(CommentListActivity_ paramCommentListActivity_, String paramString)
  {
    this.activity = paramCommentListActivity_;
    this.message = paramString;
  }
  
  public void run()
  {
    this.activity.showErrorMessage(this.message);
  }
}
