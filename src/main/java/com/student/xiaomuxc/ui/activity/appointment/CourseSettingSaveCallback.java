package com.student.xiaomuxc.ui.activity.appointment;

import com.d.a.av;

import java.io.IOException;

/**
 * HTTP callback for saving periods. Both outcomes go to activity methods that the generated
 * subclass runs on the main thread.
 */
class CourseSettingSaveCallback
  implements com.d.a.k
{
  final CourseSettingActivity activity;
  
  CourseSettingSaveCallback(CourseSettingActivity paramCourseSettingActivity)
  {
    this.activity = paramCourseSettingActivity;
  }
  
  public void a(com.d.a.ao paramRequest, IOException paramIOException)
  {
    this.activity.showErrorMessage(paramIOException.getMessage());
  }
  
  public void a(av paramResponse)
    throws IOException
  {
    // Reads the whole response body as a string.
    this.activity.onTrainerPeriodResponse(paramResponse.g().f());
  }
}
