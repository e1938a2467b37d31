package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

/**
 * Click listener that forwards every click to the generated appointment activity's
 * onSubmitClicked, ignoring the clicked view.
 */
class AppointmentSubmitClickListener
  implements View.OnClickListener
{
  final AppointmentActivity_ activity;
  
  AppointmentSubmitClickListener(AppointmentActivity_ paramAppointmentActivity_)
  {
    this.activity = paramAppointmentActivity_;
  }
  
  public void onClick(View paramView)
  {
    this.activity.onSubmitClicked();
  }
}
