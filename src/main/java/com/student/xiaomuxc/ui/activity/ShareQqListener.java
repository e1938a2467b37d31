/*
 * Receives the outcome of a com.tencent.tauth share for ShareActivity: an error shows the
 * share_errcode_unknown text followed by the SDK's error message, completion calls onShareSuccess,
 * cancel calls onShareCancel, and each of the three outcomes then sets activity.tencent to null.
 */
package com.student.xiaomuxc.ui.activity;

import com.student.xiaomuxc.R;

class ShareQqListener
  implements com.tencent.tauth.IUiListener
{
  final ShareActivity activity;

  ShareQqListener(ShareActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onError(com.tencent.tauth.UiError error)
  {
    this.activity.showError(this.activity.getString(R.string.share_errcode_unknown) + "Error Message: " + error.errorMessage);
    this.activity.tencent = null;
  }

  @Override
  public void onComplete(Object response)
  {
    this.activity.onShareSuccess();
    this.activity.tencent = null;
  }

  @Override
  public void onCancel()
  {
    this.activity.onShareCancel();
    this.activity.tencent = null;
  }
}
