/*
 * Subclass of OrderResultActivity that wires its views at runtime. onCreate makes this instance's
 * own view-change notifier current while the base onCreate runs, registers the activity as its
 * listener, and then sets the order result layout. Every setContentView overload fires that
 * notifier, so onViewChanged looks up the title, back button and right-hand text, attaches their
 * click listeners and calls setupViews. On SDK levels below 5 the back key is sent to
 * onBackPressed by hand.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderResultActivity_ extends OrderResultActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current causes the registration in init_ to attach to it; the
        // previous notifier is restored after super.onCreate so other components keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(notifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // order result layout
        setContentView(2130968611);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Android requires requestWindowFeature before any content is set, which is why init_ runs
        // ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initialize();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Only the first press triggers onBackPressed; repeats from a held key are
                    // ignored. The event still reaches the super call below.
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = (TextView) hasViews.findViewById(R.id.txt_top_title);
        backButton = (ImageButton) hasViews.findViewById(R.id.btn_top_back);
        View view = hasViews.findViewById(R.id.txt_right);
        // The null checks let a layout that lacks one of these views load without crashing;
        // setupViews runs either way.
        if (view != null) {
            view.setOnClickListener(new OrderResultRightClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new OrderResultBackClickListener(this));
        }
        setupViews();
    }

}
