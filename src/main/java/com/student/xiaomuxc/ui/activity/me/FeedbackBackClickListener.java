/*
 * Calls onBackClick on the activity captured at construction whenever its registered view is
 * clicked; the clicked View is not examined.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.view.View;

/**
 * @see FeedbackActivity#onBackClick()
 */
class FeedbackBackClickListener implements View.OnClickListener {
    final FeedbackActivity_ activity;

    FeedbackBackClickListener(FeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
