/*
 * Shows orders in tabs: setupTabs puts an OrderTabAdapter on the pager and binds the tab indicator
 * to that pager, starting at the first page.
 */
package com.student.xiaomuxc.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.ui.adapter.OrderTabAdapter;
import com.viewpagerindicator.TabPageIndicator;

public class OrderListActivity extends BaseActivity {

    //视图
    ImageButton backButton;
    TextView titleView;
    TabPageIndicator tabIndicator;
    ViewPager viewPager;

    OrderTabAdapter tabAdapter;

    void initialize() {
        context = this;
    }

    void setupTabs() {
        // Needs viewPager and tabIndicator to be assigned first, which OrderListActivity_ does
        // before it calls this method.
        tabAdapter = new OrderTabAdapter(getSupportFragmentManager(), context);
        viewPager.setAdapter(tabAdapter);
        tabIndicator.setViewPager(viewPager, 0);
    }

    void close() {
        finish();
    }
}
