package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Runnable that passes message unchanged to one of CommentActivity_'s handlers.
 */
class CommentVersionResponseRunnable
  implements Runnable
{
  final CommentActivity_ activity;
  final String message;
  
  CommentVersionResponseRunnable(CommentActivity_ paramCommentActivity_, String paramString)
  {
    this.activity = paramCommentActivity_;
    this.message = paramString;
  }
  
  public void run()
  {
    this.activity.handleVersionResponse(this.message);
  }
}
