package com.student.xiaomuxc.ui.activity;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class StartRequestCallback2 implements Callback {
	final StartActivity activity;

	StartRequestCallback2(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Request request, IOException e) {
		activity.showErrorMessage(e.getMessage());
	}


	@Override
	public void onResponse(Response response) throws IOException {
		activity.onAdResponse(response.body().string());
	}
}
