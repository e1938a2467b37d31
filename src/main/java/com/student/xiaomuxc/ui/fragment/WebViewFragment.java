/*
 * Fragment that shows an optional title bar and loads a URL in a ProgressWebView, with back-key
 * support for in-page history. The title and httpUrl fields must be filled before setupWebView
 * runs, and webView, titleView and titleLayout must already be bound. WebViewFragment_ does both,
 * in that order.
 */
package com.student.xiaomuxc.ui.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.ui.widget.ProgressWebView;
import com.student.xiaomuxc.util.LogUtil;

public class WebViewFragment extends BaseFragment {

    private static final String TAG = WebViewFragment.class.getSimpleName();

    String title;

    String httpUrl;

    ProgressWebView webView;

    TextView titleView;

    RelativeLayout titleLayout;

    void bindActivity()
    {
        activity = getActivity();
    }

    void setupWebView()
    {
        // An empty or null title hides the whole title bar.
        if(TextUtils.isEmpty(title))
        {
            titleLayout.setVisibility(View.GONE);
        }
        else
        {
            titleView.setText(title);
        }

        // With no URL, nothing is configured or loaded and the WebView stays blank.
        if(!TextUtils.isEmpty(httpUrl))
        {
            webView.getSettings().setJavaScriptEnabled(true);
            // Zoom controls and the wide viewport are turned on only when httpUrl exactly equals
            // ApiConfig.fieldsUrl.
            if(httpUrl.equals(ApiConfig.fieldsUrl))
            {
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setUseWideViewPort(true);
            }
            webView.setWebViewClient(new WebViewFragmentClient(this));
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);

            LogUtil.logInfo(TAG,httpUrl);
            webView.loadUrl(httpUrl);
        }

    }

    /**
     * Returns true only when the back key stepped back in the WebView's history. Other keys, and a
     * back press with no history, are left to the caller's default handling.
     */
    public boolean handleBackKey(int keyCode, KeyEvent event) {
        if ((keyCode==KeyEvent.KEYCODE_BACK)&&webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return false;
    }
}
