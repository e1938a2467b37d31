package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Runnable that forwards message unchanged to a CommentListActivity_ handler.
 */
class CommentListCTask
  implements Runnable
{
  final CommentListActivity_ activity;
  final String message;
  
  CommentListCTask(CommentListActivity_ paramCommentListActivity_, String paramString)
  {
    this.activity = paramCommentListActivity_;
    this.message = paramString;
  }
  
  public void run()
  {
    this.activity.showErrorMessage(this.message);
  }
}
