/*
 * Download callback that drives the activity's question-bank download dialog. Progress updates
 * write the downloaded and total sizes into the dialog title and move the progress bar, and errors
 * show a toast and close the dialog. On completion the downloaded file is unzipped into the app's
 * external directory; only after that succeeds are the task removed, the new exercise version
 * stored in AppPrefs and a confirmation dialog shown. The OK button of that dialog closes it
 * through this object's dialog field.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.app.Dialog;
import android.widget.Toast;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.orm.DownloadInfo;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.util.FileUtil;

import download.DownloadCallback;
import download.DownloadManager;

import java.io.File;

class ExerciseDownloadListener extends DownloadCallback {
	
	final ExerciseActivity activity;
	/**
	 * Null until onComplete shows the confirmation dialog; ExerciseDialogDismissListener reads it
	 * when its button is clicked.
	 */
	Dialog dialog;

    ExerciseDownloadListener(ExerciseActivity exerciseactivity) {
        super();
        activity = exerciseactivity;
    }
    
    @Override
    public void onProgress(DownloadInfo downloadinfo) {
        super.onProgress(downloadinfo);
        String s = (new StringBuilder()).append(FileUtil.formatSize(downloadinfo.getDownloadLength())).append("").append(FileUtil.formatSize(downloadinfo.getTotalLength())).toString();
        activity.dialogTitle.setText(s);
        // A total of zero means the size is not known yet, and the percentage is skipped to avoid
        // dividing by zero.
        if(downloadinfo.getTotalLength() != 0L) {
            // Multiplying by 100 in long before dividing keeps whole-percent precision, e.g. 30 of
            // 120 bytes gives 3000 / 120 = 25.
            int i = (int)((100L * downloadinfo.getDownloadLength()) / downloadinfo.getTotalLength());
            activity.progressBar.setProgress(i);
        }
    }

    @Override
    public void onError(DownloadInfo downloadinfo) {
        super.onError(downloadinfo);
        Toast.makeText(activity.activityContext, "", 0).show();
        activity.downloadDialog.dismiss();
    }

    @Override
    public void onComplete(DownloadInfo downloadinfo) {
        super.onComplete(downloadinfo);
        File file = new File(downloadinfo.getTargetPath());
        try {
            FileUtil.unzip(file, FileUtil.getExternalDir(activity.activityContext));
        }catch (Exception e) {
            e.printStackTrace();
            // The package is dropped and the version is not stored, so the next check offers it again.
            DownloadManager.getInstance(activity.activityContext).removeTask(downloadinfo.getUrl(), true);
            // The failure path reuses onError, so it shows the same toast and closes the download
            // dialog as a network error.
            onError(downloadinfo);
            return;
        }
        DownloadManager.getInstance(activity.activityContext).removeTask(downloadinfo.getUrl(), true);
        // The version is stored only after a successful unzip, so a failed install is not recorded
        // as the current bank.
        AppPrefs.setExerciseVersion(activity.activityContext, activity.versionInfo.version);
        activity.downloadDialog.dismiss();
        dialog = DialogHelper.showConfirmDialog(activity.activityContext, "", "", activity.getString(R.string.ok),new ExerciseDialogDismissListener(this),true, true);
    }
}
