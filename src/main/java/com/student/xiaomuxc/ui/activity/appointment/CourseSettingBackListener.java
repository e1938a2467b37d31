/*
 * Click listener that forwards every click to the generated course setting activity's
 * onCancelClick, ignoring the clicked view.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

class CourseSettingBackListener
  implements View.OnClickListener
{
  final CourseSettingActivity_ activity;
  
  CourseSettingBackListener(CourseSettingActivity_ paramCourseSettingActivity_)
  {
    this.activity = paramCourseSettingActivity_;
  }
  
  public void onClick(View paramView)
  {
    this.activity.onCancelClick();
  }
}
