package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class MyInfoNetworkCallback implements com.d.a.k {
    final MyInfoActivity activity;

    MyInfoNetworkCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.ao httpRequest, IOException e) {
        // On failure the localized exception message is shown; it may be null.
        activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void a(com.d.a.av httpResponse) throws IOException {
        // The whole response body is read as a string and passed to handleUpdateResponse.
        activity.handleUpdateResponse(httpResponse.g().f());
    }
}
