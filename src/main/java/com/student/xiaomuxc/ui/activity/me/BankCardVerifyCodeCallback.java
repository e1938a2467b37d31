package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

/**
 * HTTP callback for submitting the verify code; it reports a failure or passes on the body.
 */
class BankCardVerifyCodeCallback
    implements com.d.a.k {

    final BankCardVerifyCodeActivity activity;

    BankCardVerifyCodeCallback(BankCardVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.ao httpRequest, IOException e) {
        // On an IO failure, the localized message is shown as the error.
        activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void a(com.d.a.av httpResponse) throws IOException {
        // If reading the body throws, handleSubmitResponse is never called.
        activity.handleSubmitResponse(httpResponse.g().f());
    }
}
