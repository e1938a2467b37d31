/*
 * OkHttp callback for the appointment submit request, handing either the failure's localized
 * message or the response body to the activity.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import com.squareup.okhttp.Response;

import java.io.IOException;

class AppointmentSaveCallback
  implements com.squareup.okhttp.Callback
{
  final AppointmentActivity activity;
  
  AppointmentSaveCallback(AppointmentActivity paramAppointmentActivity)
  {
    this.activity = paramAppointmentActivity;
  }
  
  public void onFailure(com.squareup.okhttp.Request paramRequest, IOException paramIOException)
  {
    this.activity.showErrorMessage(paramIOException.getLocalizedMessage());
  }
  
  public void onResponse(Response paramResponse)
    throws IOException
  {
    // The whole body is read on the OkHttp thread; any HTTP status, error codes included, goes to
    // onAppointmentResponse.
    this.activity.onAppointmentResponse(paramResponse.body().string());
  }
}
