/*
 * Adds layout and view wiring to OrderListActivity. init_ registers this activity with viewHelper
 * and calls initialize while viewHelper is the current notifier, and then super.onCreate runs.
 * Setting the layout makes the setContentView overloads notify viewHelper. onViewChanged then
 * looks up the back button, title, tab indicator and pager, wires the back click and calls
 * setupTabs.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderListActivity_
        extends OrderListActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // The layout is set after initialize has assigned context, which setupTabs passes to the
        // adapter.
        setContentView(2130968610);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        requestWindowFeature(1);
        requestWindowFeature(1);
        initialize();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup that finds no view leaves that field null; only the back button's binding
        // checks for this.
        backButton = ((ImageButton) hasViews.findViewById(2131492975));
        titleView = ((TextView) hasViews.findViewById(2131492976));
        tabIndicator = ((TabPageIndicator) hasViews.findViewById(2131493042));
        viewPager = ((ViewPager) hasViews.findViewById(2131493003));
        if (backButton != null) {
            backButton.setOnClickListener(new OrderListBackClickListener(this));
        }
        // Runs after viewPager and tabIndicator are assigned. Each content change builds a new
        // adapter.
        setupTabs();
    }

}
