package com.student.xiaomuxc.ui.activity.enroll;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

/**
 * Routes the enroll request's failure message or response body to the confirm activity.
 */
class EnrollConfirmResponseCallback implements k {

    final EnrollConfrimActivity activity;

    EnrollConfirmResponseCallback(EnrollConfrimActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(ao r, IOException e) {
        // Passes only the exception's localized message on. This may be null.
        this.activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void a(av r) throws IOException {
        this.activity.handleEnrollResponse(r.g().f());
    }
}
