/*
 * Loads a given URL in a progress web view, with an optional title bar and share button. Back
 * presses step through the page history first, then leave the screen, opening the main activity
 * first when backTargetId asks for it. The share button passes the page's share fields to
 * ShareActivity_ under request code 1287. A chosen file result, under request code 1, is handed
 * back to the pending web file callback.
 */
package com.student.xiaomuxc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.ui.widget.ProgressWebView;
import com.student.xiaomuxc.util.LogUtil;

public class ShowWebActivity extends BaseActivity {

    private static final String TAG = ShowWebActivity.class.getSimpleName();
    /**
     * Answered once with the picked file and cleared in onActivityResult; what sets it is outside
     * this class.
     */
    ValueCallback fileCallback;

    String url;

    String title;

    /**
     * 0 hides the share button; any other value shows it.
     */
    int shareEnabled;

    String shareTitle;

    String shareSubtitle;

    String shareImage;

    String shareUrl;

    boolean haveCode;

    String recommendPhoto;

    String adId;

    int backTargetId;

    ProgressWebView webView;

    RelativeLayout titleBar;

    TextView shareButton;

    TextView titleView;

    void initContext() {
        activityContext = this;
    }

    void setupWebView() {
        if (shareEnabled == 0) {
            shareButton.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }

        // An empty title hides the whole title bar, not just the text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleBar.setVisibility(View.GONE);
        }

        // With an empty URL nothing is configured or loaded, and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.getSettings().setJavaScriptEnabled(true);
            // Zoom and wide viewport are enabled only for the fields page; other pages get the
            // single-column, overview-mode layout below.
            if (url.equals(ApiConfig.fieldsUrl)) {
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setUseWideViewPort(true);
            }
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);

            webView.setWebViewClient(new ShowWebViewClient(this));

            // The chrome client is attached only for the live chat page.
            if (url.equals(ApiConfig.liveChatUrl)) {
                webView.setWebChromeClient(new ShowWebChromeClient(this));
            }

            LogUtil.logInfo(TAG, url);
            webView.loadUrl(url);
        }
    }

    void onBackClicked() {
        handleBack();
    }

    void handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // When backTargetId equals R.string.activity_start, MainActivity_ is opened before
            // this screen closes, so the user does not leave to nothing.
            if (backTargetId == R.string.activity_start) {
                openActivity(MainActivity_.class);
                finish();
            } else {
                finish();
            }
        }
    }

    void onShareClicked() {
        openShareScreen();
    }

    void openShareScreen() {
        // The keys must match those read by ShareActivity_.loadIntentExtras, or the share screen
        // gets nulls.
        Bundle bundle = new Bundle();
        bundle.putString("ad_id", adId);
        bundle.putString("share_title", shareTitle);
        bundle.putString("share_subtitle", shareSubtitle);
        bundle.putString("share_image", shareImage);
        bundle.putString("share_url", shareUrl);
        bundle.putBoolean("haveCode", haveCode);
        bundle.putString("recommend_photo", recommendPhoto);

        // 1287 is also the result code ShareActivity sets after logging a share.
        startActivityForResultWithExtras(ShareActivity_.class, bundle, 1287);
        // The slide-in from the bottom matches the slide-out ShareActivity uses in finish.
        overridePendingTransition(R.anim.slide_in_from_bottom, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1 is handled here; a cancelled pick or a missing intent delivers null
        // to the callback.
        if (requestCode == 1 && fileCallback != null) {
            Uri result = null;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            }
            fileCallback.onReceiveValue(result);
            fileCallback = null;
        }
    }

    void handleShareResult(int resultCode, Intent data) {
        if (data != null) {
            // A missing extra counts as false, so the page reloads only after a confirmed share.
            boolean shareOk = data.getBooleanExtra("shareOk", false);
            LogUtil.logInfo(TAG, "shareOk======" + shareOk);

            if (shareOk) {
                webView.reload();
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Every back key is consumed and returns true, even when handleBack finishes the activity;
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           handleBack();
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

}
