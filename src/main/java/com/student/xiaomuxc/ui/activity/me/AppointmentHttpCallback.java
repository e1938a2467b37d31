package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class AppointmentHttpCallback implements com.squareup.okhttp.Callback {
    final AppointmentListActivity activity;

    AppointmentHttpCallback(AppointmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request request, IOException exception) {
        // On a list request failure, the raw exception message is shown, and a later page that
        // failed is asked for again on the next pull.
        if (this.activity.page > 1) this.activity.page--;
        this.activity.showErrorMessage(exception.getMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response response) throws IOException {
        this.activity.handleListResponse(response.body().string());
    }
}
