/*
 * On click, starts downloadApk with versionInfo.downloadUrl and then dismisses updateDialog, so
 * versionInfo must already be set when the button is pressed.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class BaseActivityClickListener
  implements View.OnClickListener
{
  final BaseActivity activity;

  BaseActivityClickListener(BaseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.downloadApk(this.activity.versionInfo.downloadUrl);
    this.activity.updateDialog.dismiss();
  }
}
