/*
 * Runnable that, when run, posts a CommentErrorRunner to the fragment's main-looper handler, so
 * the stored message reaches the base showMessage on the main thread.
 */
package com.student.xiaomuxc.ui.fragment.appointment;

class CommentErrorTask implements Runnable {
    final CommentListFragment_ fragment;
    final String message;


    CommentErrorTask(CommentListFragment_ CommentListFragment_, String message) {
        this.fragment = CommentListFragment_;
        this.message = message;
    }

    public void run() {
        fragment.handler.post(new CommentErrorRunner(this));
    }

}
