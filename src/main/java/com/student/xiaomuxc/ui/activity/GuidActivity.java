/*
 * Guide screen with a title, a back button and a ViewPager. setupPager attaches a GuideAdapter
 * built from the support fragment manager, so guidePager must be bound and activityContext set
 * before it runs.
 */
package com.student.xiaomuxc.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.ui.adapter.GuideAdapter;

public class GuidActivity extends BaseActivity {

    ViewPager guidePager;
    TextView titleView;
    ImageButton backButton;

    GuideAdapter guideAdapter;

    void initData() {
    }

    void setupPager() {
        // Each call builds a new adapter and replaces the pager's old one.
        guideAdapter = new GuideAdapter(getSupportFragmentManager(), activityContext);
        guidePager.setAdapter(guideAdapter);
    }

    /**
     * Finishing returns to whatever activity is below this one.
     */
    void closeActivity() {
        finish();
    }

}
