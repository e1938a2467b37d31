/*
 * Date pager listener that keeps the time pager, five time pages per date page, and the date
 * selector highlight in step with the chosen date page.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.support.v4.view.ViewPager;

import com.student.xiaomuxc.ui.widget.appointment.DateSelectorView;

class CourseSettingPagerListener
  implements ViewPager.OnPageChangeListener
{
  final CourseSettingActivity activity;
  
  CourseSettingPagerListener(CourseSettingActivity paramCourseSettingActivity)
  {
    this.activity = paramCourseSettingActivity;
  }
  
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
  
  public void onPageSelected(int paramInt)
  {
    // Forward paging jumps to the first time page of the new date page and highlights slot 0; e.g.
    // date page 1 to 2 selects time page 10. Backward from 2 to 1 selects time page 9 and slot 4.
    // An unchanged index leaves the time pager alone.
    int backwardItem = 0;
    if (this.activity.dateVpIndex > paramInt)
    {
      // Paging back lands on the last time page of the new date page
      this.activity.timeViewPager.setCurrentItem((paramInt + 1) * 5 - 1);
      backwardItem = 4;
    }
    int selectedItem = backwardItem;
    if (this.activity.dateVpIndex < paramInt)
    {
      this.activity.timeViewPager.setCurrentItem(paramInt * 5);
      selectedItem = 0;
    }
    this.activity.dateVpIndex = paramInt;
    // Each date page view must carry its page index as its view id for this lookup to find it.
    DateSelectorView localDateSelectorView = (DateSelectorView)this.activity.dateViewPager.findViewById(paramInt);
    localDateSelectorView.setSelected(selectedItem);
  }
  
  public void onPageScrollStateChanged(int paramInt) {}
}
