/*
 * OkHttp callback that sends a failed call's localized exception text to showErrorMessage, and the
 * full body text of any received response, whatever its HTTP status, to handleUnbindResponse.
 */
package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class BankCardDetailCallback
    implements com.squareup.okhttp.Callback {

    final BankCardDetailActivity activity;

    BankCardDetailCallback(BankCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request httpRequest, IOException e) {
        activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response httpResponse) throws IOException {
        activity.handleUnbindResponse(httpResponse.body().string());
    }
}
