/*
 * Click listener that forwards every click to the generated activity's callCoach, ignoring the
 * clicked view.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

class AppointmentCallClickListener
  implements View.OnClickListener
{
  final AppointmentActivity_ activity;
  
  AppointmentCallClickListener(AppointmentActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.callCoach();
  }
}
