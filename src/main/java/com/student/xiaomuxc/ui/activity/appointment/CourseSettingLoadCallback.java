package com.student.xiaomuxc.ui.activity.appointment;

import com.d.a.av;

import java.io.IOException;

/**
 * HTTP callback for loading periods. Both outcomes go to activity methods that the generated
 * subclass runs on the main thread.
 */
class CourseSettingLoadCallback
  implements com.d.a.k
{
  final CourseSettingActivity activity;
  
  CourseSettingLoadCallback(CourseSettingActivity paramCourseSettingActivity)
  {
    this.activity = paramCourseSettingActivity;
  }
  
  public void a(com.d.a.ao paramRequest, IOException paramIOException)
  {
    // Only the exception message is passed on, which may be null.
    this.activity.showErrorMessage(paramIOException.getMessage());
  }
  
  public void a(av paramResponse)
    throws IOException
  {
    this.activity.onPeriodListResponse(paramResponse.g().f());
  }
}
