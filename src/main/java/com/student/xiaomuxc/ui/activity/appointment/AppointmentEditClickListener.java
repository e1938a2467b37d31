/*
 * Click listener bound to one date index that opens CourseSettingActivity_ for a result, passing
 * the current period selection.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.os.Bundle;
import android.view.View;

class AppointmentEditClickListener
  implements View.OnClickListener
{
  final AppointmentActivity activity;
  final int position;
  
  AppointmentEditClickListener(AppointmentActivity paramAppointmentActivity, int paramInt)
  {
    this.activity = paramAppointmentActivity;
    this.position = paramInt;
  }
  
  public void onClick(View paramView)
  {
    Bundle localBundle = new Bundle();
    // The selection is added only when non-null; otherwise the setting screen keeps whatever
    // selectedList it already holds.
    if (this.activity.selectedPeriods != null) {
      localBundle.putSerializable("selectedPeriodModels", this.activity.selectedPeriods);
    }
    localBundle.putInt("dateIndex", this.position);
    // The result comes back tagged with request code 2893.
    this.activity.startActivityForResultWithExtras(CourseSettingActivity_.class, localBundle, 2893);
  }
}
