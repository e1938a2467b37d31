/*
 * Click handler that starts downloading the APK at the activity's versionInfo.downloadUrl and then
 * dismisses the update dialog.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

class BaseDeleteListener
    implements android.view.View.OnClickListener
{

    final BaseActivity activity;

    BaseDeleteListener(BaseActivity baseactivity)
    {
        super();
        activity = baseactivity;
    }

    public void onClick(View view)
    {
        activity.downloadApk(activity.versionInfo.downloadUrl);
        activity.updateDialog.dismiss();
    }
}
