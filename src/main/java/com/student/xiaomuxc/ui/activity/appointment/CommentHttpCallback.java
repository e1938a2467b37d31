package com.student.xiaomuxc.ui.activity.appointment;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

/**
 * Callback for the tag-list request; failures and responses are both handed back to the owning
 * CommentActivity.
 */
class CommentHttpCallback implements k {
    final CommentActivity activity;

    CommentHttpCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ao httpRequest, IOException e) {
        // Forwards the exception's message as is; the activity decides what to show for it.
        this.activity.showErrorMessage(e.getMessage());
    }

    @Override
    public void a(av httpResponse) throws IOException {
        // Passes the response body text on; reading the body may throw IOException, which this
        // method declares.
        this.activity.onTagListResponse(httpResponse.g().f());
    }
}
