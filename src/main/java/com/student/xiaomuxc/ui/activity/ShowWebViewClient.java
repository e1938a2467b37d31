/*
 * Web view client that keeps http and https links in the same view and turns one native-scheme
 * link into a call to openShareScreen.
 */
package com.student.xiaomuxc.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShowWebViewClient extends WebViewClient {
	final ShowWebActivity activity;

	ShowWebViewClient(ShowWebActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("http://") || url.startsWith("https://")) {
			view.loadUrl(url);
		} else if (url.startsWith("native://") && url.substring(9).equals("share")) {
			// "native://share" from the page opens the share screen
			activity.openShareScreen();
		}
		// Every URL returns true, so the WebView never loads one by itself, and any other scheme
		// is dropped.
		return true;
	}
}
