/*
 * Pause and resume button for the question-bank download identified by url. The activity's isIdle
 * flag records which state the download is in and is flipped on every click, together with the
 * button label.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

import download.DownloadManager;
import com.student.xiaomuxc.R;

class ExerciseDownloadPauseResumeClickListener
    implements View.OnClickListener
{

    final ExerciseActivity activity;
    final String url;

    ExerciseDownloadPauseResumeClickListener(ExerciseActivity activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }

    // toggles between pausing and resuming the download
    @Override
    public void onClick(View view)
    {
        // isIdle false means the download is running, so this click pauses it and relabels the
        // button as restart.
        if(!activity.isIdle)
        {
            DownloadManager.getInstance(activity.activityContext).pauseTask(url);
            activity.confirmButton.setText(R.string.download_restart);
            activity.isIdle = true;
        } else
        {
            // A new ExerciseDownloadListener is attached before resuming, so progress, errors and
            // completion are reported to the activity's dialog.
            DownloadManager.getInstance(activity.activityContext).setTaskListener(url, new ExerciseDownloadListener(activity));
            DownloadManager.getInstance(activity.activityContext).resumeTask(url);
            activity.confirmButton.setText(R.string.download_pause);
            activity.isIdle = false;
        }
    }
}
