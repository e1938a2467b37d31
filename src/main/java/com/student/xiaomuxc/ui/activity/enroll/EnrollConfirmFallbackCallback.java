package com.student.xiaomuxc.ui.activity.enroll;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

/**
 * Handles results exactly as EnrollConfirmResponseCallback does, passing errors and bodies to the
 * same handlers.
 */
class EnrollConfirmFallbackCallback implements k {

    final EnrollConfrimActivity activity;

    EnrollConfirmFallbackCallback(EnrollConfrimActivity activity) {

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
