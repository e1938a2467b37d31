package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class AppointmentHttpCallbackWithType implements com.d.a.k {
    final AppointmentListActivity activity;
    /**
     * The update type, 1 or 2, that was sent, so the response handler knows which cancel it
     * answers.
     */
    final int type;

    AppointmentHttpCallbackWithType(AppointmentListActivity activity, int i) {
        this.activity = activity;
        this.type = i;
    }

    @Override
    public void a(com.d.a.ao request, IOException exception) {
        this.activity.showErrorMessage(exception.getLocalizedMessage());
    }

    @Override
    public void a(com.d.a.av response) throws IOException {
        // Passes the body along with the stored type, so both cancel kinds share one callback
        // class.
        this.activity.handleUpdateResponse(response.g().f(), this.type);
    }
}
