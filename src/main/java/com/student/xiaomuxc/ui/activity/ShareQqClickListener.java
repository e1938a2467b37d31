/*
 * Click listener that forwards the clicked view to ShareActivity_.onViewClicked, the single
 * handler all share buttons here use.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class ShareQqClickListener
  implements View.OnClickListener
{
  final ShareActivity_ activity;

  ShareQqClickListener(ShareActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.onViewClicked(view);
  }
}
