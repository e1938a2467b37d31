package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

/**
 * Click listener that forwards every click to the generated course setting activity's
 * onConfirmClick, ignoring the clicked view.
 */
class CourseSettingSubmitListener
  implements View.OnClickListener
{
  final CourseSettingActivity_ activity;
  
  CourseSettingSubmitListener(CourseSettingActivity_ paramCourseSettingActivity_)
  {
    this.activity = paramCourseSettingActivity_;
  }
  
  public void onClick(View paramView)
  {
    this.activity.onConfirmClick();
  }
}
