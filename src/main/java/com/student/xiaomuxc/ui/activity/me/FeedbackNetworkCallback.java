package com.student.xiaomuxc.ui.activity.me;

import java.io.IOException;

class FeedbackNetworkCallback implements com.d.a.k {

    final FeedbackActivity activity;

    FeedbackNetworkCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.ao r, IOException e) {
        // On failure the exception message goes to the screen; getMessage may return null.
        activity.showErrorMessage(e.getMessage());
    }

    @Override
    public void a(com.d.a.av r) throws IOException {
        // Reads the whole response body as a string before handing it on, so a large body is held
        // in memory.
        activity.handleFeedbackResponse(r.g().f());
    }
}
