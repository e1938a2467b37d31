package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class IDCardSubmitNetworkCallback implements com.d.a.k {
    final IDCardSubmitActivity activity;

    IDCardSubmitNetworkCallback(IDCardSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.ao httpRequest, IOException e) {
        // On failure the localized exception message is shown; it may be null.
        activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void a(com.d.a.av httpResponse) throws IOException {
        // The body is read fully as a string and passed to onResponse.
        activity.onResponse(httpResponse.g().f());
    }
}
