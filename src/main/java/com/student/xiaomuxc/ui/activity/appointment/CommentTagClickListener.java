/*
 * List item listener that toggles the clicked comment tag on the generated comment activity.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;
import android.widget.AdapterView;

import com.student.xiaomuxc.model.appointment.CommentTagModel;

class CommentTagClickListener
  implements AdapterView.OnItemClickListener
{
  final CommentActivity_ activity;
  
  CommentTagClickListener(CommentActivity_ paramCommentActivity_)
  {
    this.activity = paramCommentActivity_;
  }
  
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The item is fetched from the adapter by position and cast, so the adapter must hold
    // CommentTagModel items.
    this.activity.toggleTag((CommentTagModel)paramAdapterView.getAdapter().getItem(paramInt));
  }
}
