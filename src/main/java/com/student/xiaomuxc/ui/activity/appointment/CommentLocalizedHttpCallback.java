package com.student.xiaomuxc.ui.activity.appointment;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

/**
 * Callback for the comment submit request; it differs from the tag-list callback only in the
 * handler used and the message text.
 */
class CommentLocalizedHttpCallback implements k {
    final CommentActivity activity;

    CommentLocalizedHttpCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ao httpRequest, IOException e) {
        // Uses the localized message of the failure rather than the raw one.
        this.activity.showErrorMessage(e.getLocalizedMessage());
    }

    @Override
    public void a(av httpResponse) throws IOException {
        // Hands the body text to the submit handler, which parses it.
        this.activity.onSubmitResponse(httpResponse.g().f());
    }
}
