/*
 * Sends the OkHttp result of the price request to FieldSelectActivity: failures show the localized
 * exception message, and responses go to onFieldsLoaded.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class FieldSelectPriceCallback implements Callback{
	final FieldSelectActivity activity;
	FieldSelectPriceCallback(FieldSelectActivity obj){
		activity = obj;
	}
	@Override
	public void onFailure(Request arg0, IOException e) {
		activity.showErrorMessage(e.getLocalizedMessage());
	}
	@Override
	public void onResponse(Response arg0) throws IOException {
		// The body reaches onFieldsLoaded as one string, whatever the status code.
		activity.onFieldsLoaded(arg0.body().string());
	}

}
