/*
 * OkHttp callback for the login request: a network failure shows the exception's localized
 * message, and any response body, whatever its status, is read whole as a string and given to
 * onLoginResponse.
 */
package com.student.xiaomuxc.ui.activity;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class LoginResponseCallback implements Callback {
	final LoginActivity activity;

	LoginResponseCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Request request, IOException exception) {
		activity.showErrorMessage(exception.getLocalizedMessage());
	}

	@Override
	public void onResponse(Response response) throws IOException {
		activity.onLoginResponse(response.body().string());
	}
}
