/*
 * Click listener that dismisses the appointment activity's dialog; that field must be non-null by
 * the time of the click.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

class AppointmentDismissListener
  implements View.OnClickListener
{
  final AppointmentActivity activity;
  
  AppointmentDismissListener(AppointmentActivity paramAppointmentActivity)
  {
    this.activity = paramAppointmentActivity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.dialog.dismiss();
  }
}
