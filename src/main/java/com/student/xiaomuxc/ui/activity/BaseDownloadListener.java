/*
 * Download callback that mirrors one task's progress in the activity's download dialog, reports
 * errors with a short toast and closes the dialog, and on completion drops the task and opens the
 * downloaded file with the package installer. Each override calls the superclass handler first.
 */
package com.student.xiaomuxc.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.student.xiaomuxc.orm.DownloadInfo;
import com.student.xiaomuxc.util.FileUtil;

import download.DownloadCallback;
import download.DownloadManager;

import java.io.File;

class BaseDownloadListener extends DownloadCallback {
    final BaseActivity activity;

    BaseDownloadListener(BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgress(DownloadInfo downloadinfo) {
        super.onProgress(downloadinfo);
        String s = (new StringBuilder())
                .append(FileUtil.formatSize(downloadinfo.getDownloadLength()))
                .append("/")
                .append(FileUtil.formatSize(downloadinfo.getTotalLength()))
                .toString();
        activity.downloadTitleText.setText(s);
        // The percentage is skipped while the total length is still zero, since dividing by it
        // would throw; the size text above is still updated.
        if (downloadinfo.getTotalLength() != 0L) {
            // Multiplying by 100 in long arithmetic before dividing keeps precision; for example,
            // 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
            int i = (int) ((100L * downloadinfo.getDownloadLength()) / downloadinfo.getTotalLength());
            activity.downloadProgressBar.setProgress(i);
        }
    }

    @Override
    public void onError(DownloadInfo downloadinfo) {
        super.onError(downloadinfo);
        Toast.makeText(activity.activityContext, "下载出错", 0).show();
        activity.downloadDialog.dismiss();
    }

    @Override
    public void onComplete(DownloadInfo downloadinfo) {
        super.onComplete(downloadinfo);
        DownloadManager.getInstance(activity.activityContext).removeTask(downloadinfo.getUrl(), false);
        activity.downloadDialog.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW");
        // A file URI for the target path, typed as an Android package archive, makes the VIEW
        // intent open an installer.
        intent.setDataAndType(Uri.fromFile(new File(downloadinfo.getTargetPath())), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
