/*
 * Time pager listener that keeps the date pager and the highlighted date slot in step with the
 * selected time page, and records it in timeVpIndex.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.support.v4.view.ViewPager;

class PeriodPagerListener
  implements ViewPager.OnPageChangeListener
{
  final CourseSettingActivity activity;
  
  PeriodPagerListener(CourseSettingActivity paramCourseSettingActivity)
  {
    this.activity = paramCourseSettingActivity;
  }
  
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
  
  public void onPageSelected(int paramInt)
  {
    // Crossing the edge of a group of five time pages moves the date pager along
    if ((((paramInt % 5 == 4) && (this.activity.timeVpIndex > paramInt)) || ((paramInt % 5 == 0) && (this.activity.timeVpIndex < paramInt))) && (this.activity.dateViewPager.getCurrentItem() != paramInt / 5)) {
      // E.g. moving back from time page 10 to 9 (9 % 5 == 4) sets date page 1; forward from 9 to
      // 10 sets date page 2. The date pager is set only when it is elsewhere.
      this.activity.dateViewPager.setCurrentItem(paramInt / 5);
    }
    // Highlights the slot within the group of five; e.g. time page 12 highlights slot 2.
    this.activity.dateAdapter.setSelectedItem(paramInt % 5);
    this.activity.timeVpIndex = paramInt;
  }
  
  public void onPageScrollStateChanged(int paramInt) {}
}
