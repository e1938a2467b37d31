/*
 * OkHttp callback for the trainer info request, handing either the failure message or the response
 * body to the appointment activity.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import com.squareup.okhttp.Response;

import java.io.IOException;

class AppointmentLoadCallback
  implements com.squareup.okhttp.Callback
{
  final AppointmentActivity activity;
  
  AppointmentLoadCallback(AppointmentActivity paramAppointmentActivity)
  {
    this.activity = paramAppointmentActivity;
  }
  
  public void onFailure(com.squareup.okhttp.Request paramRequest, IOException paramIOException)
  {
    this.activity.showErrorMessage(paramIOException.getMessage());
  }
  
  public void onResponse(Response paramResponse)
    throws IOException
  {
    // The whole body is read here on the OkHttp thread, and any HTTP status, error codes included,
    // reaches onTrainerInfoResponse.
    this.activity.onTrainerInfoResponse(paramResponse.body().string());
  }
}
