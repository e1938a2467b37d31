/*
 * Date item click handler that moves the time pager to the clicked slot within the current date
 * page.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import com.student.xiaomuxc.ui.widget.appointment.DateItemClickListener;

class PeriodSelectListener
  implements DateItemClickListener
{
  final CourseSettingActivity activity;
  
  PeriodSelectListener(CourseSettingActivity paramCourseSettingActivity)
  {
    this.activity = paramCourseSettingActivity;
  }
  
  public void onItemSelected(int paramInt)
  {
    // Clicks at or past timeAdapter's count are ignored.
    if (paramInt < this.activity.timeAdapter.getCount())
    {
      // Each date page holds five time pages
      int i = this.activity.dateViewPager.getCurrentItem();
      // E.g. date page 2, slot 3 selects time page 13.
      this.activity.timeViewPager.setCurrentItem(i * 5 + paramInt);
    }
  }
}
