/*
 * WebViewClient that setupWebView installs before loading its URL, so page navigation stays in
 * that same WebView rather than opening another app.
 */
package com.student.xiaomuxc.ui.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewFragmentClient
        extends WebViewClient
{

    final WebViewFragment fragment;

    WebViewFragmentClient(WebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Lets the WebView itself load every link.
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

}
