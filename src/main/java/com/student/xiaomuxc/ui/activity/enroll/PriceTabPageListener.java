/*
 * Keeps the two price tabs in step with the pager. Each time a page is selected, one of optionOne
 * and optionTwo is set to white and the other to app_main__bg. The listener reads both views from
 * the held PriceActivity, so they must be set before the first page change.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.support.v4.view.ViewPager;
import com.student.xiaomuxc.R;

class PriceTabPageListener implements ViewPager.OnPageChangeListener {

    final PriceActivity activity;

    PriceTabPageListener(PriceActivity activity) {

        this.activity = activity;
    }

    /**
     * Scroll progress is ignored, so the colours change only when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    // Swaps the two tab backgrounds so the tab of the shown page is highlighted.
    @Override
    public void onPageSelected(int position) {
        // Only position 0 highlights optionOne. Every other position, for example 1 or 2,
        // highlights optionTwo.
        if (position == 0) {
            this.activity.optionOne
                    .setBackgroundResource(R.color.white);
            this.activity.optionTwo
                    .setBackgroundResource(R.color.app_main__bg);
        } else {
            this.activity.optionOne
                    .setBackgroundResource(R.color.app_main__bg);
            this.activity.optionTwo
                    .setBackgroundResource(R.color.white);
        }
    }

    /**
     * Scroll state changes need no handling.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
