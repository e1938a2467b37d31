/*
 * Click handler bound to one download URL: it cancels that task through the DownloadManager
 * instance for the activity's context, then closes the download dialog.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

import download.DownloadManager;

class BaseDownloadCancelListener
        implements android.view.View.OnClickListener
{

    final BaseActivity activity;
    final String url;

    BaseDownloadCancelListener(BaseActivity baseactivity, String s)
    {
        super();
        activity = baseactivity;
        url = s;
    }

    public void onClick(View view)
    {
        DownloadManager.getInstance(activity.activityContext).cancelTask(url);
        activity.downloadDialog.dismiss();
    }
}
