/*
 * Base screen for the app's activities. It registers each instance with an activity stack for its
 * lifetime and reports page start and end to an analytics agent. It also offers helpers for
 * launching activities, a shared loading dialog and network requests. sendRequest checks
 * connectivity, may show the loading dialog, and keeps the returned Call so onPause can cancel it.
 * checkVersion sends a version query whose response goes to handleVersionResponse, which may show
 * an update dialog; downloadApk starts or resumes an APK download behind a progress dialog, and
 * onStop pauses and cancels an active one.
 */
package com.student.xiaomuxc.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import download.DownloadManager;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.HttpHelper;
import com.student.xiaomuxc.http.resp.VersionCheckRespModel;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.util.ActivityStack;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.AppUtils;
import com.student.xiaomuxc.util.FileUtil;
import com.student.xiaomuxc.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class BaseActivity extends FragmentActivity {
    /**
     * Used both as the log tag and as the analytics page name; because it is the simple name of
     * BaseActivity itself, every subclass reports under this same name.
     */
    private static final String tag = BaseActivity.class.getSimpleName();
    /**
     * Assigned in onCreate, so it is null before then; toasts, dialogs, connectivity checks and
     * the download manager all use it.
     */
    public Context activityContext;
    /**
     * Created on the first showLoading call and reused afterwards, so the message passed on that
     * first call stays on the dialog for later calls too.
     */
    protected Dialog loadingDialog;

    /**
     * Set by checkVersion; decides whether a version response with a non-zero respCode shows its
     * respInfo as a toast.
     */
    boolean showErrorToast = false;
    /**
     * Last parsed version response, or null if none parsed; onStop reads its downloadUrl to stop a
     * running download.
     */
    VersionCheckRespModel versionInfo;
    /**
     * Chooses the label of the download action button; starts true and is set back to true when
     * onStop cancels a download.
     */
    boolean isFreshDownload = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so the stack holds this activity from creation
        // until destruction.
        ActivityStack.addActivity(this);
        activityContext = this;
        LogUtil.logDebug(tag, "oncreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(this);
        // Only the request most recently sent through sendRequest is tracked, because each call
        // overwrites pendingRequest; earlier requests are not cancelled here.
        if (pendingRequest != null && !pendingRequest.isCanceled()) {
            pendingRequest.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
    }

    void bindActivity() {
        activityContext = this;
    }

    void goBack() {
        finish();
    }

    /**
     * showLoadingDialog already shows the dialog it creates, so the isShowing check keeps a newly
     * made or visible dialog from being shown twice; the dialog is cancelable by the back key.
     */
    public void showLoading(String loadingMsg) {
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.showLoadingDialog(this, loadingMsg, true);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when no dialog has been created yet or it is already hidden.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * setFlags replaces the whole flag set of the intent rather than adding to it; a null bundle
     * launches the activity without extras.
     */
    protected void startActivityWithFlags(final Class activityCls, final Bundle bundle, int flag) {
        Intent intent = new Intent(this, activityCls);
        intent.setFlags(flag);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivity(final Class activityCls) {
        openActivityWithExtras(activityCls, null);
    }

    /**
     * The started activity's result comes back to onActivityResult tagged with requestCode; a null
     * bundle adds no extras.
     */
    public void startActivityForResultWithExtras(final Class activityCls, final Bundle bundle,
            final int requestCode) {
        Intent intent = new Intent(this, activityCls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivityForResult(intent, requestCode);
    }

    public void openActivityWithExtras(final Class activityCls, final Bundle bundle) {
        Intent intent = new Intent(this, activityCls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    // ///////////////////////////////http
    // ops//////////////////////////////////////////////////////////////////////////////////////
    private Call pendingRequest;

    /**
     * When offline, only a toast is shown: no loading dialog appears and pendingRequest keeps its
     * old value. The loading dialog is hidden later by showErrorMessage or handleVersionResponse,
     * not by this method.
     */
    protected void sendRequest(Request httpRequest, Callback httpCallback,
            boolean needShowLoading, String loadingMsg) {
        if (ApiHelper.isNetworkAvailable(activityContext)) {
            if (needShowLoading) {
                showLoading(loadingMsg);
            }
            if (httpCallback != null) {
                pendingRequest = HttpHelper.enqueueWithCallback(httpRequest, httpCallback);
            } else {
                pendingRequest = HttpHelper.enqueue(httpRequest);
            }
        } else {
            Toast.makeText(activityContext, R.string.no_network_available, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Always hides the loading dialog first; a null or empty message then shows no toast.
     */
    public void showErrorMessage(String errorMsg) {
        hideLoading();
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(activityContext, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds VERSION_CHECK_URL + "?version=" + version name + "&code=" + channel, e.g. version 1.2
     * and channel c give "...?version=1.2&code=c". needShowErrorMsg also decides the loading
     * dialog, so a silent check shows neither the dialog nor an error toast.
     */
    public void checkVersion(boolean needShowErrorMsg) {
        this.showErrorToast = needShowErrorMsg;
        String channel = ApiHelper.getChannel(activityContext);
        String url = ApiConfig.VERSION_CHECK_URL
                + "?version="
                + AppUtils.getVersionName(activityContext)
                + "&code="
                + channel;
        LogUtil.logInfo(tag, "url = " + url);
        sendRequest(new Request.Builder().url(url).build(), new BaseActivityCallback(
                this), needShowErrorMsg, getString(R.string.tip_vc));
    }

    /**
     * updateDialog holds the last update prompt; the download views are looked up again from
     * downloadDialog on each downloadApk call.
     */
    Dialog updateDialog, downloadDialog;
    TextView downloadTitleText, downloadActionText, cancelDownloadText;
    ProgressBar downloadProgressBar;

    /**
     * A response that fails to parse shows the json_error toast even when showErrorToast is false.
     * With respCode 0 and isUpdate 1, a forced update (isForceUpdate 1) gets a non-cancelable
     * dialog without a cancel button, and any other update gets a cancelable one. Both show the
     * description followed directly by the formatted size. Any isUpdate other than 1 shows
     * nothing.
     */
    public void handleVersionResponse(String result) {
        LogUtil.logInfo(tag, " response:" + result);
        hideLoading();
        versionInfo = ApiHelper.fromJson(result, VersionCheckRespModel.class);
        if (versionInfo == null) {
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
        } else {
            if (versionInfo.respCode == 0) {
                if (versionInfo.isUpdate == 1) {
                    if (versionInfo.isForceUpdate == 1) {
                        // the update is force updated
                        updateDialog = DialogHelper.showUpdateDialog(activityContext, "",
                                versionInfo.description + ""
                                        + FileUtil.formatSize(versionInfo.size),
                                getString(R.string.confirm_str), new BaseActivityClickListener(
                                        this), false, true);
                    } else {
                        updateDialog = DialogHelper.showUpdateDialog(activityContext, "",
                                versionInfo.description + ""
                                        + FileUtil.formatSize(versionInfo.size),
                                getString(R.string.confirm_str), new BaseDeleteListener(
                                        this), true, false);
                    }
                }
            } else {
                // error occurs
                if (showErrorToast) {
                    // Reached only for a non-zero respCode, and only when the caller of
                    // checkVersion asked for error messages.
                    Toast.makeText(activityContext, versionInfo.respInfo, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    void downloadApk(String downloadUrl) {
        String downloadPath = FileUtil.getAppDir(activityContext);        
        DownloadManager.getInstance(activityContext).setDownloadDir(downloadPath);
        File file = new File(downloadPath, downloadUrl.substring(downloadUrl.lastIndexOf('/')));
        if (file.exists()) {
        	file.delete();
        }
        
        // Cleared before the label choice below, so when this method runs the action button reads
        // as pause.
        isFreshDownload = false;

        // A URL the manager does not know yet becomes a new task, and a known one is resumed; the
        // listener is set again either way so this activity receives progress.
        if (!DownloadManager.getInstance(activityContext).hasTask(downloadUrl)) {
            DownloadManager.getInstance(activityContext).addTask(downloadUrl, null);
        } else {
            DownloadManager.getInstance(activityContext).resumeTask(downloadUrl);
        }
        DownloadManager.getInstance(activityContext).setTaskListener(downloadUrl,
                new BaseDownloadListener(this));

        // The progress dialog is created once (showProgressDialog shows it) and shown again on
        // later calls; it cannot be cancelled by the back key.
        if (downloadDialog == null) {
            downloadDialog = DialogHelper.showProgressDialog(activityContext, false);
        } else {
            downloadDialog.show();
        }
        // The views are fetched again each time; onStop later writes to downloadActionText.
        downloadTitleText = (TextView) downloadDialog.findViewById(R.id.tv_download_status);
        downloadProgressBar = (ProgressBar) downloadDialog
                .findViewById(R.id.dialog_download_progress);
        downloadActionText = (TextView) downloadDialog.findViewById(R.id.tv_download_action);
        cancelDownloadText = (TextView) downloadDialog.findViewById(R.id.tv_cancel_download);
        if (isFreshDownload) {
            downloadActionText.setText(R.string.action_download);
        } else {
            downloadActionText.setText(R.string.pause_download);
        }
        // Both listeners get the URL so that toggling and cancelling act on this download's task.
        downloadActionText.setOnClickListener(new BaseDownloadToggleListener(this, downloadUrl));
        cancelDownloadText.setOnClickListener(new BaseDownloadCancelListener(this, downloadUrl));
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    	// Acts only when a response with a download URL exists and the manager reports active
    	// downloads. It then pauses and cancels that task, resets the label and marks the next
    	// download as fresh.
    	if(versionInfo!=null &&!TextUtils.isEmpty(versionInfo.downloadUrl) && DownloadManager.getInstance(activityContext).hasActiveDownloads()) {
    		DownloadManager.getInstance(activityContext).pauseTask(versionInfo.downloadUrl);
    		DownloadManager.getInstance(activityContext).cancelTask(versionInfo.downloadUrl);
    		downloadActionText.setText(R.string.action_download);
    		isFreshDownload = true;
    	}
    }
}
