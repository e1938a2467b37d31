package com.student.xiaomuxc.ui.activity;

import android.view.View;

/**
 * Click listener that calls the main activity's goBack.
 */
class MainBackClickListener
  implements View.OnClickListener
{
  /**
   * Holds the activity for as long as any view keeps this listener.
   */
  final MainActivity_ activity;

  MainBackClickListener(MainActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // Called for any view this listener is set on.
    this.activity.goBack();
  }
}
