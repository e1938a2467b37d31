package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

/**
 * OkHttp callback for an appointment update request. A failure shows the localized exception text;
 * a response passes its body string, together with the stored type, to handleUpdateResponse.
 */
class AppointmentHttpCallbackWithType implements com.squareup.okhttp.Callback {
    final AppointmentListActivity activity;
    /**
     * The type is fixed at construction and returned unchanged with the response, so
     * handleUpdateResponse can tell the calls apart.
     */
    final int type;

    AppointmentHttpCallbackWithType(AppointmentListActivity activity, int i) {
        this.activity = activity;
        this.type = i;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request request, IOException exception) {
        this.activity.showErrorMessage(exception.getLocalizedMessage());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response response) throws IOException {
        this.activity.handleUpdateResponse(response.body().string(), this.type);
    }
}
