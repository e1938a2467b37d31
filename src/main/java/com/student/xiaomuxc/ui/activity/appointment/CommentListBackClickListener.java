/*
 * Click listener that forwards every click to the generated comment list activity's goBack,
 * ignoring the clicked view.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

class CommentListBackClickListener
  implements View.OnClickListener
{
  final CommentListActivity_ activity;
  
  CommentListBackClickListener(CommentListActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.goBack();
  }
}
