/*
 * Click handler that switches one download between paused and running, using
 * activity.isFreshDownload as the state flag and swapping the button text to match.
 */
package com.student.xiaomuxc.ui.activity;

import android.view.View;

import download.DownloadManager;
import com.student.xiaomuxc.R;

class BaseDownloadToggleListener
    implements android.view.View.OnClickListener
{

    final BaseActivity activity;
    final String url;

    BaseDownloadToggleListener(BaseActivity baseactivity, String s)
    {
        super();
        activity = baseactivity;
        url = s;
    }

    public void onClick(View view)
    {
        // A false flag means the task is running, so this click pauses it.
        if(!activity.isFreshDownload)
        {
            DownloadManager.getInstance(activity.activityContext).pauseTask(url);
            activity.downloadActionText.setText(R.string.download_restart);
            activity.isFreshDownload = true;
        } else
        {
            // A new listener is registered before resuming, so it is in place for the progress and
            // completion of the resumed task.
            DownloadManager.getInstance(activity.activityContext).setTaskListener(url, new BaseDownloadListener(activity));
            DownloadManager.getInstance(activity.activityContext).resumeTask(url);
            activity.downloadActionText.setText(R.string.download_pause);
            activity.isFreshDownload = false;
        }
    }
}
