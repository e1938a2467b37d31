/*
 * Click listener that calls goBack on the held MapActivity_, whatever view was clicked.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class MapBackClickListener
  implements View.OnClickListener
{
  final MapActivity_ activity;

  MapBackClickListener(MapActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.goBack();
  }
}
