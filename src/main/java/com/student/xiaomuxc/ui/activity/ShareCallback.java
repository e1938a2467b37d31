/*
 * OkHttp callback for ShareActivity: a failed call shows the exception's localized message through
 * showErrorMessage, and any HTTP response, error statuses included, hands its full body text to
 * handleShareResponse.
 */
package com.student.xiaomuxc.ui.activity;

import java.io.IOException;

class ShareCallback
  implements com.squareup.okhttp.Callback
{
  final ShareActivity activity;

  ShareCallback(ShareActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(com.squareup.okhttp.Request request, IOException e)
  {
    this.activity.showErrorMessage(e.getLocalizedMessage());
  }

  @Override
  public void onResponse(com.squareup.okhttp.Response response)
    throws IOException
  {
    this.activity.handleShareResponse(response.body().string());
  }
}
