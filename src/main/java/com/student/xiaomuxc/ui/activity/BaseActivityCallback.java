/*
 * Bridges an OkHttp call to BaseActivity: a failed call shows the exception's message through
 * showErrorMessage, and any HTTP response, error statuses included, passes its whole body text to
 * handleVersionResponse.
 */
package com.student.xiaomuxc.ui.activity;

import java.io.IOException;

class BaseActivityCallback
  implements com.squareup.okhttp.Callback
{
  final BaseActivity activity;

  BaseActivityCallback(BaseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(com.squareup.okhttp.Request request, IOException e)
  {
    this.activity.showErrorMessage(e.getMessage());
  }

  @Override
  public void onResponse(com.squareup.okhttp.Response response)
    throws IOException
  {
    this.activity.handleVersionResponse(response.body().string());
  }
}
