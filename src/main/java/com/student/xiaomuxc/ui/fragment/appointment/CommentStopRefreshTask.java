/*
 * Runnable posted by the subclass stopRefreshing; on the main looper it runs the base
 * stopRefreshing, which ends the pull indicator if one is active.
 */
package com.student.xiaomuxc.ui.fragment.appointment;

class CommentStopRefreshTask implements Runnable {
    final CommentListFragment_ fragment;


    CommentStopRefreshTask(CommentListFragment_ CommentListFragment_) {
        this.fragment = CommentListFragment_;
    }

    public void run() {
        CommentListFragment_.callSuperStopRefreshing(fragment);
    }
}
