/*
 * Click listener that forwards every click to the generated appointment activity's
 * chooseCoursePeriod, ignoring the clicked view.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

class AppointmentPeriodClickListener
  implements View.OnClickListener
{
  final AppointmentActivity_ activity;
  
  AppointmentPeriodClickListener(AppointmentActivity_ paramAppointmentActivity_)
  {
    this.activity = paramAppointmentActivity_;
  }
  
  public void onClick(View paramView)
  {
    this.activity.chooseCoursePeriod();
  }
}
