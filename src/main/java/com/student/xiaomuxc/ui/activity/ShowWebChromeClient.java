/*
 * Web chrome client that answers a page's file-input request by opening an image picker and
 * keeping the WebView's result callback on the activity.
 */
package com.student.xiaomuxc.ui.activity;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ShowWebChromeClient extends WebChromeClient {
	final ShowWebActivity activity;

	ShowWebChromeClient(ShowWebActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
		// The callback is stored on the activity so the chosen file can be delivered through it
		// later; returning true below tells the WebView that the app will use this callback.
		activity.fileCallback = valueCallback;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		activity.startActivityForResult(Intent.createChooser(i, "图库"), 1);
		return true;
	}
}
