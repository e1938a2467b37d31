/*
 * OkHttp callback that hands either the failure message or the response body to the course setting
 * activity's onTrainerPeriodResponse.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import com.squareup.okhttp.Response;

import java.io.IOException;

class CourseSettingSaveCallback
  implements com.squareup.okhttp.Callback
{
  final CourseSettingActivity activity;
  
  CourseSettingSaveCallback(CourseSettingActivity paramCourseSettingActivity)
  {
    this.activity = paramCourseSettingActivity;
  }
  
  public void onFailure(com.squareup.okhttp.Request paramRequest, IOException paramIOException)
  {
    this.activity.showErrorMessage(paramIOException.getMessage());
  }
  
  public void onResponse(Response paramResponse)
    throws IOException
  {
    // The whole body is read on the OkHttp thread; any HTTP status reaches
    // onTrainerPeriodResponse.
    this.activity.onTrainerPeriodResponse(paramResponse.body().string());
  }
}
