/*
 * Click listener that forwards every click to the generated coach info activity's openCommentList,
 * ignoring which view was clicked.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

class CoachInfoCommentsClickListener
  implements View.OnClickListener
{
  final CoachInfoActivity_ activity;
  
  CoachInfoCommentsClickListener(CoachInfoActivity_ paramCoachInfoActivity_)
  {
    this.activity = paramCoachInfoActivity_;
  }
  
  public void onClick(View paramView)
  {
    this.activity.openCommentList();
  }
}
