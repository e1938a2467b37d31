package com.student.xiaomuxc.ui.activity;

import android.webkit.WebChromeClient;

class ShowWebChromeClient extends WebChromeClient {
	final ShowWebActivity activity;

	ShowWebChromeClient(ShowWebActivity activity) {
		super();
		this.activity = activity;
	}
}
