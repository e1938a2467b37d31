package com.student.xiaomuxc.ui.activity.appointment;

import android.view.View;

/**
 * Click listener bound to CommentActivity_; a click always routes to onSubmitClick(). Constructed
 * nowhere.
 */
class CommentSubmitClickListener implements View.OnClickListener {
    final CommentActivity_ activity;

    CommentSubmitClickListener(CommentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts the comment submission in the activity.
        this.activity.onSubmitClick();
    }
}
