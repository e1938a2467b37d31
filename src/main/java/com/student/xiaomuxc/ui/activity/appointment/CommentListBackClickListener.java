package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

/**
 * Click handler that leaves the comment list by calling goBack.
 */
class CommentListBackClickListener
  implements View.OnClickListener
{
  final CommentListActivity_ activity;
  
  CommentListBackClickListener(CommentListActivity_ paramCommentListActivity_)
  {
    this.activity = paramCommentListActivity_;
  }
  
  public void onClick(View paramView)
  {
    this.activity.goBack();
  }
}
