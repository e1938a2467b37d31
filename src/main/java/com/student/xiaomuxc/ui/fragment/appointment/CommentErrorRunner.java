/*
 * Runs on the fragment's main-looper handler and calls the base showMessage through
 * callSuperShowMessage, which skips the subclass override that would post again.
 */
package com.student.xiaomuxc.ui.fragment.appointment;

class CommentErrorRunner implements Runnable {
    final CommentErrorTask task;


    CommentErrorRunner(CommentErrorTask commentErrorTask) {
        this.task = commentErrorTask;
    }

    public void run() {
        CommentListFragment_.callSuperShowMessage(task.fragment, task.message);
    }

}
