/*
 * Click listener that forwards every click to the generated appointment activity's openCoachInfo,
 * ignoring which view was clicked.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

class AppointmentCoachInfoClickListener
  implements View.OnClickListener
{
  final AppointmentActivity_ activity;
  
  AppointmentCoachInfoClickListener(AppointmentActivity_ paramAppointmentActivity_)
  {
    this.activity = paramAppointmentActivity_;
  }
  
  public void onClick(View paramView)
  {
    this.activity.openCoachInfo();
  }
}
