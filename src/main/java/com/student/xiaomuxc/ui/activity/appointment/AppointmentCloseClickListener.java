/*
 * Click listener that forwards every click to the generated appointment activity's closeActivity,
 * ignoring which view was clicked.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

class AppointmentCloseClickListener
  implements View.OnClickListener
{
  final AppointmentActivity_ activity;
  
  AppointmentCloseClickListener(AppointmentActivity_ paramAppointmentActivity_)
  {
    this.activity = paramAppointmentActivity_;
  }
  
  public void onClick(View paramView)
  {
    this.activity.closeActivity();
  }
}
