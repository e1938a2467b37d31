/*
 * OkHttp callback for the exam result request. A network failure turns into an error message on
 * ExamResultActivity. A response body is read in full as text and passed to onSubmitResponse.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import java.io.IOException;

 class ExamResultHttpCallback implements com.squareup.okhttp.Callback {


	final ExamResultActivity activity;

	ExamResultHttpCallback(ExamResultActivity activity)
	{

		this.activity=activity;
	}

	@Override
	public void onFailure(com.squareup.okhttp.Request request, final IOException e) {
		activity.showErrorMessage(e.getLocalizedMessage());
	}

	@Override
	public void onResponse(final com.squareup.okhttp.Response response) throws IOException {
		// string() reads the whole body before the activity sees it.
		final String responseText = response.body().string();
		activity.onSubmitResponse(responseText);
	}
}
