package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

/**
 * HTTP callback for unbinding a card; either branch reports back to the activity.
 */
class BankCardDetailCallback
    implements com.d.a.k {

    final BankCardDetailActivity activity;

    BankCardDetailCallback(BankCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.ao httpRequest, IOException e) {
        // On an IO failure, only the exception's localized message reaches the activity.
        activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void a(com.d.a.av httpResponse) throws IOException {
        // Reading the body may throw IOException, which leaves this method without calling the
        // handler.
        activity.handleUnbindResponse(httpResponse.g().f());
    }
}
