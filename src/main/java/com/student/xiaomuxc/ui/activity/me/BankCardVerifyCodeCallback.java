/*
 * OkHttp callback that sends a failed call's localized exception text to showErrorMessage, and the
 * full body of any received response, of any HTTP status, to handleSubmitResponse; an IOException
 * while reading the body leaves the method.
 */
package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class BankCardVerifyCodeCallback
    implements com.squareup.okhttp.Callback {

    final BankCardVerifyCodeActivity activity;

    BankCardVerifyCodeCallback(BankCardVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request httpRequest, IOException e) {
        activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response httpResponse) throws IOException {
        activity.handleSubmitResponse(httpResponse.body().string());
    }
}
