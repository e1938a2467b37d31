/*
 * Forwards any click on its registered view to onSubmitClick of the FeedbackActivity_ held since
 * construction, ignoring the View argument.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see FeedbackActivity#onSubmitClick()
 */
class FeedbackSubmitClickListener implements View.OnClickListener {
    final FeedbackActivity_ activity;

    FeedbackSubmitClickListener(FeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSubmitClick();
    }
}
