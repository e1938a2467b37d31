package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class ApplyCashLocalizedCallback implements com.d.a.k {
    final ApplyCashActivity activity;

    ApplyCashLocalizedCallback(ApplyCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.ao request, IOException exception) {
        this.activity.showErrorMessage(exception.getLocalizedMessage());
    }

    @Override
    public void a(com.d.a.av response) throws IOException {
        // The response body is read as a string and passed to the apply handler.
        this.activity.onApplyResponse(response.g().f());
    }
}
