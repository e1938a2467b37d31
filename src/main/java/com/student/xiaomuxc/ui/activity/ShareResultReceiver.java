/*
 * Turns broadcast intents into ShareActivity outcomes by action string: com.wx.share.cancel calls
 * onShareCancel, com.wx.share.fail shows the errStr extra through showError, com.wx.share.success
 * calls onShareSuccess, and any other action does nothing.
 */
package com.student.xiaomuxc.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ShareResultReceiver extends BroadcastReceiver
{
  final ShareActivity activity;

  ShareResultReceiver(ShareActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    if (action.equals("com.wx.share.cancel")) {
      this.activity.onShareCancel();
    }
    if (action.equals("com.wx.share.fail"))
    {
      String errorMessage = intent.getStringExtra("errStr");
      this.activity.showError(errorMessage);
    }
    if (action.equals("com.wx.share.success")) {
      this.activity.onShareSuccess();
    }
  }
}
