/*
 * Click listener that forwards every click to the generated coach info activity's callCoach,
 * ignoring the clicked view.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

class CoachInfoCallClickListener
  implements View.OnClickListener
{
  final CoachInfoActivity_ activity;
  
  CoachInfoCallClickListener(CoachInfoActivity_ paramCoachInfoActivity_)
  {
    this.activity = paramCoachInfoActivity_;
  }
  
  public void onClick(View paramView)
  {
    this.activity.callCoach();
  }
}
