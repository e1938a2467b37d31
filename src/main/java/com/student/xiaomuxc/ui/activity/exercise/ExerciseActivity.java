/*
 * Practice hub screen. initActivity sets the context, and initUi fills a four-tab pager, with
 * subjects one and four as question fragments and two and three as web pages. initUi then asks the
 * server whether a newer question bank exists: checkVersion sends a signed GET, and
 * onVersionResponse parses the reply and shows a confirm dialog when an update is flagged.
 * downloadQuestionBank starts or resumes the download and drives a reusable progress dialog.
 * onStop pauses an active download and resets that dialog's button.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.VersionCheckRespModel;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.FragmentTabAdapter;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.ui.fragment.WebViewFragment_;
import com.student.xiaomuxc.ui.fragment.exercise.Subject1And4Fragment_;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.FileUtil;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;
import com.viewpagerindicator.TabPageIndicator;

import java.util.LinkedList;
import java.util.List;

import download.DownloadManager;

public class ExerciseActivity extends BaseActivity {

    ImageButton backButton;
    TextView titleText;
    Button nextButton;
    TabPageIndicator tabIndicator;
    ViewPager viewPager;

    /**
     * Built in initUi, it holds the four titles and fragments in matching order.
     */
    FragmentTabAdapter tabAdapter;

    private static final String TAG = ExerciseActivity.class.getSimpleName();

    void initActivity() {
        // Runs from the subclass's init_, before the layout exists.
        activityContext = this;
    }

    void initUi() {
        titleText.setText("试题练习");
        // INVISIBLE hides the button but keeps its space in the layout.
        nextButton.setVisibility(View.INVISIBLE);

        tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(),
                activityContext);
        String[] titles = { "科目一", "科目二", "科目三", "科目四" };
        tabAdapter.setTitles(titles);
        // Same order as titles: indexes 0 and 3 take subject types 1 and 4, and indexes 1 and 2
        // load the two article URLs.
        BaseFragment[] fragments = {
                Subject1And4Fragment_.builder().subjectType(1)
                        .from(R.string.exercise_1).build(),
                WebViewFragment_.builder().httpUrl(ApiConfig.article22Url).build(),
                WebViewFragment_.builder().httpUrl(ApiConfig.article23Url).build(),
                Subject1And4Fragment_.builder().subjectType(4)
                        .from(R.string.exercise_4).build() };
        tabAdapter.setFragments(fragments);
        viewPager.setAdapter(tabAdapter);
        // Links the tab strip to the pager and selects the first tab.
        tabIndicator.setViewPager(viewPager, 0);

        // 检查软件版本
        checkVersion();

    }

    void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Last parsed version reply. onStop reads its downloadUrl.
     */
    VersionCheckRespModel versionInfo;
    Dialog updateDialog = null;

    public void checkVersion() {

        // The stored question-bank version is sent so the server can compare it.
        String local_version = AppPrefs.getExerciseVersion(activityContext);

        String requestUrl = ApiConfig.isUpdateExerciseUrl;

        String nonce = TextUtil.randomNonce();

        List<KeyValuePair> extraParams = new LinkedList<KeyValuePair>();
        extraParams.add(new KeyValuePair("nonce_str", nonce));
        extraParams.add(new KeyValuePair("version", local_version));

        // The signature covers only nonce_str and version. sign is then added as a third query
        // parameter.
        String sign = ApiHelper.signParams(extraParams, ApiConfig.apiKey);

        // Values go into the query string exactly as held: with version 3 and nonce abc, the URL
        // ends ?version=3&nonce_str=abc&sign=... .
        requestUrl += "?version=" + local_version;
        requestUrl += "&nonce_str=" + nonce;
        requestUrl += "&sign=" + sign;

        LogUtil.logInfo(TAG, requestUrl);

        // A plain GET. The true flag and the checking text are handed to BaseActivity's
        // sendRequest.
        sendRequest(new Request.Builder().url(requestUrl).build(),
                new ExerciseHttpCallback(this), true,
                getString(R.string.exercise_version_checking));

    }

    void onVersionResponse(String resp) {
        LogUtil.logInfo(TAG, " response:" + resp);

        // Cleared before parsing, so the loading state ends on every reply.
        hideLoading();

        versionInfo = ApiHelper.fromJson(resp,
                VersionCheckRespModel.class);

        // Null means unparseable JSON. With respCode 0 and isUpdate other than 1 nothing happens,
        // and a nonzero respCode shows respInfo.
        if (versionInfo == null) {

            Toast.makeText(activityContext, R.string.json_error,
                    Toast.LENGTH_SHORT).show();

        } else if (versionInfo.respCode == 0) {

            if (versionInfo.isUpdate == 1) {

                // The message is the update description plus the formatted package size, and the
                // dialog is kept in updateDialog.
                updateDialog = DialogHelper.showConfirmDialog(
                        activityContext,
                        versionInfo.description + "\n试题包大小："
                                + FileUtil.formatSize(versionInfo.size),
                        new ExerciseDownloadClickListener(this));

            }

        } else {
            Toast.makeText(activityContext, versionInfo.respInfo,
                    Toast.LENGTH_SHORT).show();
        }

    }

    Dialog downloadDialog = null;
    TextView dialogTitle;
    ProgressBar progressBar;
    TextView confirmButton;
    TextView cancelButton;
    /**
     * True when no download is running for the dialog. downloadQuestionBank clears it, and onStop
     * sets it back after pausing.
     */
    boolean isIdle = true;

    void downloadQuestionBank(String url) {

        isIdle = false;

        // A url already queued is resumed rather than added again, so repeated calls create no
        // duplicate task.
        boolean hasInQueue = DownloadManager.getInstance(activityContext).hasTask(url);

        if (!hasInQueue) {
            DownloadManager.getInstance(activityContext).addTask(url, null);
        } else {
            DownloadManager.getInstance(activityContext).resumeTask(url);
        }

        // Set on every call, replacing any earlier listener, including the null one onStop leaves.
        DownloadManager.getInstance(activityContext).setTaskListener(url,
                new ExerciseDownloadListener(this));

        // The progress dialog is created once and shown again on later calls, keeping its views.
        if (this.downloadDialog == null)
            downloadDialog = DialogHelper.showProgressDialog(activityContext, false);
        else
            downloadDialog.show();

        dialogTitle = (TextView) downloadDialog.findViewById(R.id.tv_download_status);
        progressBar = (ProgressBar) downloadDialog.findViewById(R.id.dialog_download_progress);
        confirmButton = (TextView) downloadDialog.findViewById(R.id.tv_download_action);
        cancelButton = (TextView) downloadDialog.findViewById(R.id.tv_cancel_download);

        // isIdle was cleared at the top of this method, so this picks download_pause here.
        if (isIdle)
            confirmButton.setText(R.string.download_restart);
        else
            confirmButton.setText(R.string.download_pause);

        // Both buttons get fresh listeners bound to this url on each call.
        confirmButton.setOnClickListener(new ExerciseDownloadPauseResumeClickListener(
                this, url));

        cancelButton.setOnClickListener(new ExerciseCancelClickListener(this,
                url));
    }

    // check active task on app stop.
    @Override
    protected void onStop() {

        super.onStop();

        // Runs only after a version response with a download url; confirmButton is then assumed
        // set by downloadQuestionBank.
        if (versionInfo != null
                && !TextUtils.isEmpty(versionInfo.downloadUrl)
                && DownloadManager.getInstance(activityContext)
                        .hasActiveDownloads()) {
            DownloadManager.getInstance(activityContext)
                    .pauseTask(versionInfo.downloadUrl);
            DownloadManager.getInstance(activityContext)
                    .setTaskListener(versionInfo.downloadUrl, null);

            // The button now offers a restart, matching the paused task.
            confirmButton.setText(R.string.download_restart);
            isIdle = true;
        }

    }

}
