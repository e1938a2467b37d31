/*
 * OkHttp callback for the start-screen ad request: a failure shows the exception's message, and
 * any response body is read whole as a string and handed to onAdResponse.
 */
package com.student.xiaomuxc.ui.activity;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class StartAdRequestCallback implements Callback {
	final StartActivity activity;

	StartAdRequestCallback(StartActivity activity) {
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
