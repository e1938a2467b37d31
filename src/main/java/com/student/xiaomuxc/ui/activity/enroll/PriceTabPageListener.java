package com.student.xiaomuxc.ui.activity.enroll;

import android.support.v4.view.ViewPager;

/**
 * Page-change listener that keeps the two tab backgrounds in step with the page the pager shows.
 */
class PriceTabPageListener implements ViewPager.OnPageChangeListener {

    final PriceActivity activity;

    PriceTabPageListener(PriceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    // Swaps the two tab backgrounds so the tab of the shown page is highlighted.
    @Override
    public void onPageSelected(int position) {
        // Any page other than 0 counts as the second tab, so a third page would also highlight
        // optionTwo.
        if (position == 0) {
            this.activity.optionOne
                    .setBackgroundResource(2131493073);
            this.activity.optionTwo
                    .setBackgroundResource(2131492871);
        } else {
            this.activity.optionOne
                    .setBackgroundResource(2131492871);
            this.activity.optionTwo
                    .setBackgroundResource(2131493073);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
