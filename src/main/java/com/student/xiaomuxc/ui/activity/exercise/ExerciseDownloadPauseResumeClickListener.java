package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

import download.DownloadManager;
import com.student.xiaomuxc.R;

class ExerciseDownloadPauseResumeClickListener
    implements View.OnClickListener
{

    final ExerciseActivity activity;
    final String name;

    ExerciseDownloadPauseResumeClickListener(ExerciseActivity exerciseactivity, String s)
    {
        activity = exerciseactivity;
        name = s;
    }

    // toggles between stopping and restarting the download
    @Override
    public void onClick(View view)
    {
        if(!activity.isIdle)
        {
            DownloadManager.getInstance(activity.activityContext).pauseTask(name);
            activity.confirmButton.setText(R.string.download_restart);
            activity.isIdle = true;
        } else
        {
            DownloadManager.getInstance(activity.activityContext).setTaskListener(name, new ExerciseDownloadListener(activity));
            DownloadManager.getInstance(activity.activityContext).resumeTask(name);
            activity.confirmButton.setText(R.string.download_pause);
            activity.isIdle = false;
        }
    }
}
