/*
 * Confirm button for the update dialog: it deletes the exercise folder under the app's external
 * directory, starts downloading the question bank from the URL in the activity's version info, and
 * then closes the update dialog.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

import com.student.xiaomuxc.util.FileUtil;

class ExerciseDownloadClickListener
    implements View.OnClickListener
{

    final ExerciseActivity activity;

    ExerciseDownloadClickListener(ExerciseActivity exerciseactivity)
    {
        activity = exerciseactivity;
    }

    @Override
    public void onClick(View view)
    {
        FileUtil.deleteRecursive((new StringBuilder()).append(FileUtil.getExternalDir(activity.activityContext)).append("/exercise").toString());
        activity.downloadQuestionBank(activity.versionInfo.downloadUrl);
        activity.updateDialog.dismiss();
    }
}
