/*
 * Pages through a list of image URLs with a ViewPager and opens it at the given position, using a
 * shared ImageAdapter for the pages.
 */
package com.student.xiaomuxc.ui.activity;

import android.support.v4.view.ViewPager;

import com.student.xiaomuxc.ui.adapter.ImageAdapter;

import java.util.ArrayList;

public class ShowImageViewPagerActivity extends BaseActivity {

    ImageAdapter imageAdapter;

    int position;

    ArrayList<String> imageUrls;

    ViewPager viewPager;

    void initContext() {
        activityContext = this;
    }

    void setupPager() {
        // The URL list must be set before the adapter is attached, so the pager sees the final
        // page count.
        imageAdapter.setImageUrls(imageUrls);
        viewPager.setAdapter(imageAdapter);
        // Applied after setAdapter; an index outside the list is left to ViewPager to handle.
        viewPager.setCurrentItem(position);
    }

    void closeScreen() {
        finish();
    }
}
