/*
 * Click listener that forwards every click to the generated coach info activity's
 * openBookingRules, ignoring the clicked view.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

class CoachInfoRulesClickListener
  implements View.OnClickListener
{
  final CoachInfoActivity_ activity;
  
  CoachInfoRulesClickListener(CoachInfoActivity_ paramCoachInfoActivity_)
  {
    this.activity = paramCoachInfoActivity_;
  }
  
  public void onClick(View paramView)
  {
    this.activity.openBookingRules();
  }
}
