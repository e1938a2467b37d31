/*
 * Ranking screen with four tabs, day, week, month and all, each a RankFragment_ built for the same
 * rankType and its own range value. setupTabs runs once the views are bound: it sets the title,
 * hides the action button, fills a FragmentTabAdapter with the tab titles and fragments, and
 * attaches it to the pager and the tab indicator.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.FragmentTabAdapter;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.ui.fragment.exercise.RankFragment_;
import com.viewpagerindicator.TabPageIndicator;

public class RankingActivity extends BaseActivity {

    TextView titleView;
    ViewPager viewPager;
    TabPageIndicator tabIndicator;
    Button actionButton;
    ImageButton backButton;

    /**
     * Set from the launching intent's extras before setupTabs runs; it stays 0 when that extra is
     * absent.
     */
    int rankType;
    FragmentTabAdapter pagerAdapter;

    void init() {
        activityContext = this;
    }

    void setupTabs() {
        titleView.setText("");
        // INVISIBLE hides the button but keeps its space in the layout.
        actionButton.setVisibility(View.INVISIBLE);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), activityContext);
        // Titles and fragments are matched by index, so the two arrays must keep the same length
        // and order.
        pagerAdapter.setTitles(new String[] {
            getString(R.string.exercise_rank_day),
            getString(R.string.exercise_rank_week),
            getString(R.string.exercise_rank_month),
            getString(R.string.exercise_rank_all),
        });

        pagerAdapter.setFragments(new BaseFragment[] {
            RankFragment_.builder().subjectType(rankType).range("day").build(),
            RankFragment_.builder().subjectType(rankType).range("").build(),
            RankFragment_.builder().subjectType(rankType).range("month").build(),
            RankFragment_.builder().subjectType(rankType).range("all").build(),
        });

        viewPager.setAdapter(pagerAdapter);
        // The indicator starts on the first tab, index 0, the day ranking.
        tabIndicator.setViewPager(viewPager, 0);
    }

    void closePage() {
        finish();
    }
}
