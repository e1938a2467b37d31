/*
 * OkHttp callback for the period list request, handing either the failure message or the response
 * body to the course setting activity.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import com.squareup.okhttp.Response;

import java.io.IOException;

class CourseSettingLoadCallback
  implements com.squareup.okhttp.Callback
{
  final CourseSettingActivity activity;
  
  CourseSettingLoadCallback(CourseSettingActivity paramCourseSettingActivity)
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
    // The whole body is read on the OkHttp thread; any HTTP status, errors included, reaches
    // onPeriodListResponse.
    this.activity.onPeriodListResponse(paramResponse.body().string());
  }
}
