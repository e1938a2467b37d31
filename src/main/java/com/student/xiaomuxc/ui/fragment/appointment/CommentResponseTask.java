/*
 * Runnable posted by CommentListFragment_.onCommentsLoaded; on the main looper it passes the
 * response body to the base onCommentsLoaded through callSuperOnCommentsLoaded.
 */
package com.student.xiaomuxc.ui.fragment.appointment;

class CommentResponseTask implements Runnable {
    final CommentListFragment_ fragment;
    final String response;


    CommentResponseTask(CommentListFragment_ fragment, String response) {
        this.fragment = fragment;
        this.response = response;
    }

    public void run() {
        CommentListFragment_.callSuperOnCommentsLoaded(fragment, response);
    }
}
