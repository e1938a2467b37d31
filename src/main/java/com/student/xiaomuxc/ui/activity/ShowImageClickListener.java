/*
 * Click listener that calls closeScreen on the held ShowImageActivity_ for a click on any view.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class ShowImageClickListener
  implements View.OnClickListener
{
  final ShowImageActivity_ activity;

  ShowImageClickListener(ShowImageActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.closeScreen();
  }
}
