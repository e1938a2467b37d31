/*
 * Adds view wiring to FieldDetailActivity. onCreate swaps in this class's OnViewChangedNotifier,
 * runs init_ and the parent's onCreate, puts the previous notifier back, and then sets the layout.
 * Each setContentView overload tells viewHelper that the views changed, which calls onViewChanged
 * to look up the fields, attach the back and circle click listeners, and call bindFieldData. So
 * loadField, which init_ calls, runs before any view exists, and bindFieldData runs only after the
 * layout is inflated.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.ui.adapter.ImageAdapter_;
import com.viewpagerindicator.CirclePageIndicator;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FieldDetailActivity_
    extends FieldDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ must run while viewHelper is the current notifier, so that
        // registerOnViewChangedListener adds this activity to viewHelper. The previous notifier is
        // restored straight after the parent's onCreate.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // The content is set only after super.onCreate, so requestWindowFeature in init_ has
        // already run; Android requires that call before any content view is set.
        setContentView(2130968604);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        photoAdapter = ImageAdapter_.getInstance_(this);
        requestWindowFeature(1);
        loadField();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the parent has installed the layout means findViewById in onViewChanged
        // sees the new views.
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
        // Every field is reassigned on each content change, so a later setContentView replaces all
        // of these references.
        pageIndicator = ((CirclePageIndicator) hasViews.findViewById(2131492989));
        addressText = ((TextView) hasViews.findViewById(2131492994));
        backButton = ((ImageButton) hasViews.findViewById(2131492975));
        contentText = ((TextView) hasViews.findViewById(2131492990));
        carText = ((TextView) hasViews.findViewById(2131492991));
        titleText = ((TextView) hasViews.findViewById(2131492976));
        photoPager = ((ViewPager) hasViews.findViewById(2131492988));
        reasonText = ((TextView) hasViews.findViewById(2131492992));
        rangeText = ((TextView) hasViews.findViewById(2131492995));
        // A lookup that finds no view returns null, so the listener is attached only when the view
        // exists.
        if (backButton!= null) {
            backButton.setOnClickListener(new FieldDetailBackClickListener(this));
        }
        View view_divCircleView = hasViews.findViewById(2131492993);
        if (view_divCircleView!= null) {
            view_divCircleView.setOnClickListener(new FieldDetailCircleClickListener(this));
        }
        // Runs last, so every view field above is assigned before data is bound into them.
        bindFieldData();
    }

}
