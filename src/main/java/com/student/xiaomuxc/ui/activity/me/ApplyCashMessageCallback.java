package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class ApplyCashMessageCallback implements com.d.a.k {
    final ApplyCashActivity activity;

    ApplyCashMessageCallback(ApplyCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.ao request, IOException exception) {
        this.activity.showErrorMessage(exception.getMessage());
    }

    @Override
    public void a(com.d.a.av response) throws IOException {
        // The response body is read as a string and passed to the cards handler.
        this.activity.onCardsResponse(response.g().f());
    }
}
