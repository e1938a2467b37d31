package com.student.xiaomuxc.ui.activity;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class StartRequestCallback1 implements Callback {
	final StartActivity activity;

	StartRequestCallback1(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Request request, IOException e) {
		activity.showErrorMessage(e.getLocalizedMessage());
	}


	@Override
	public void onResponse(Response response) throws IOException {
		activity.logConfigResult(response.body().string());
	}
}
