/*
 * Delivers the outcome of an OkHttp field request to FieldActivity: failures become an error
 * message built from the exception's localized text, and responses go to handleFieldResponse.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class FieldActivityCallback implements Callback{
	
	final FieldActivity activity;
	FieldActivityCallback(FieldActivity obj){
		activity = obj;
	}
	@Override
	public void onFailure(Request arg0, IOException e) {
		activity.showErrorMessage(e.getLocalizedMessage());
	}
	@Override
	public void onResponse(Response arg0) throws IOException {
		 // Any status code reaches handleFieldResponse, and string() reads the whole body at once.
		 activity.handleFieldResponse(arg0.body().string());
	}
}
