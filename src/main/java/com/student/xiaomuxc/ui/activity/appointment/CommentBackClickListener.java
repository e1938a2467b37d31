package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

/**
 * Click listener bound to CommentActivity_; a click always routes to goBack(). Constructed nowhere.
 */
class CommentBackClickListener implements View.OnClickListener {
    final CommentActivity_ activity;

    /**
     * The activity must be non-null, since onClick calls goBack on it without a check.
     */
    CommentBackClickListener(CommentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Leaves the screen by way of goBack() without submitting anything.
        this.activity.goBack();
    }
}
