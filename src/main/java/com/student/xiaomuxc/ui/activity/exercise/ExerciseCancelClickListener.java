/*
 * Cancel button for the download dialog: it cancels the download task named by the stored string
 * through the shared DownloadManager instance, then dismisses the activity's download dialog.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

import download.DownloadManager;

class ExerciseCancelClickListener
    implements View.OnClickListener
{

    final ExerciseActivity activity;
    final String name;

    ExerciseCancelClickListener(ExerciseActivity exerciseactivity, String s)
    {
        activity = exerciseactivity;
        name = s;
    }

    @Override
    public void onClick(View view)
    {
        DownloadManager.getInstance(activity.activityContext).cancelTask(name);
        activity.downloadDialog.dismiss();
    }
}
