/*
 * Keeps the exercise item screen's progress, favorite and delete controls in step with the
 * question pager by refreshing all three whenever a page is selected; scroll callbacks do nothing.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ExerciseItemActivity activity;

    PageChangeListener(ExerciseItemActivity arg1) {
        super();
        this.activity = arg1;
    }

    public void onPageScrollStateChanged(int arg3) {
    }

    public void onPageScrolled(int arg1, float arg2, int arg3) {
    }

    public void onPageSelected(int arg3) {
        // Each refresh reads the pager's getCurrentItem rather than using the arg3 index passed to
        // this callback.
        this.activity.updateProgress(this.activity.questionPager.getCurrentItem());
        this.activity.updateFavoriteButton(this.activity.questionPager.getCurrentItem());
        this.activity.updateDeleteButton(this.activity.questionPager.getCurrentItem());
    }
}
