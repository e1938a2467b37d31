package com.student.xiaomuxc.ui.activity.exercise;

import java.io.IOException;

 class ExamResultHttpCallback implements com.d.a.k {


	final ExamResultActivity activity;

	ExamResultHttpCallback(ExamResultActivity activity)
	{

		this.activity=activity;
	}

	@Override
	public void a(com.d.a.ao request, final IOException e) {
		activity.showErrorMessage(e.getLocalizedMessage());
	}

	@Override
	public void a(final com.d.a.av response) throws IOException {
		final String responseText = response.g().f();
		activity.onSubmitResponse(responseText);
	}
}
