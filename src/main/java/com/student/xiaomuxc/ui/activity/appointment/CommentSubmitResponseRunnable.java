package com.student.xiaomuxc.ui.activity.appointment;

/**
 * Runnable that passes message unchanged to one of CommentActivity_'s handlers.
 */
class CommentSubmitResponseRunnable
  implements Runnable
{
  final CommentActivity_ activity;
  final String message;
  
  CommentSubmitResponseRunnable(CommentActivity_ paramCommentActivity_, String paramString)
  {
    this.activity = paramCommentActivity_;
    this.message = paramString;
  }
  
  public void run()
  {
    this.activity.onSubmitResponse(this.message);
  }
}
