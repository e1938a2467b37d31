package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class AppointmentHttpCallback implements com.d.a.k {
    final AppointmentListActivity activity;

    AppointmentHttpCallback(AppointmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.ao request, IOException exception) {
        // On a list request failure, the raw exception message is shown.
        this.activity.showErrorMessage(exception.getMessage());
    }

    @Override
    public void a(com.d.a.av response) throws IOException {
        this.activity.handleListResponse(response.g().f());
    }
}
