/*
 * Moves the question pager of the activity reached through the answer listener forward one page,
 * then refreshes that activity's progress, favorite and delete controls.
 */
package com.student.xiaomuxc.ui.activity.exercise;

class AutoAdvanceRunnable implements Runnable {
    final ExerciseItemAnswerListener host;

    AutoAdvanceRunnable(ExerciseItemAnswerListener arg1) {
        super();
        this.host = arg1;
    }

    public void run() {
        int v0 = this.host.activity.questionPager.getCurrentItem();
        this.host.activity.questionPager.setCurrentItem(v0 + 1);
        // The refreshes read getCurrentItem again instead of reusing v0 + 1, so they follow the
        // page the pager actually shows after the move.
        this.host.activity.updateProgress(this.host.activity.questionPager.getCurrentItem());
        this.host.activity.updateFavoriteButton(this.host.activity.questionPager.getCurrentItem());
        this.host.activity.updateDeleteButton(this.host.activity.questionPager.getCurrentItem());
    }
}
