/*
 * Passes the result of the login screen's SMS-code request back to that screen. A network failure
 * becomes an error message built from the exception. A reply passes its body text on.
 */
package com.student.xiaomuxc.ui.activity;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class LoginSmsCodeCallback implements Callback {
    final LoginActivity activity;

    LoginSmsCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Request request, IOException e) {
        activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void onResponse(Response response) throws IOException {
        activity.onSmsCodeResponse(response.body().string());
    }
}
