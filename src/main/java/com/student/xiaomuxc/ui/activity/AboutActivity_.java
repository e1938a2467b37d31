/*
 * Wires the about screen. onCreate swaps in its own view notifier, registers itself as listener,
 * drops the title bar and sets the context before the base onCreate runs, then inflates the
 * layout. Each setContentView overload notifies the registry, which calls onViewChanged to look up
 * the title and back views, hook the back button to closeActivity and finally run initViews. On
 * very old SDK levels an unrepeated back key press is turned into onBackPressed.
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

public final class AboutActivity_ extends AboutActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewRegistry = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around initAnnotations and super.onCreate so the
        // listener registration lands on this activity's registry; the previous notifier is
        // restored right after.
        OnViewChangedNotifier previousViewRegistry = OnViewChangedNotifier.replaceNotifier(viewRegistry);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewRegistry);
        setContentView(R.layout.activity_about);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // A window feature must be requested before any content view is set, which is why this
        // runs ahead of the layout inflation in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initContext();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires onViewChanged, so the view fields stay null until some content view has been set.
        viewRegistry.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewRegistry.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewRegistry.notifyViewChanged((HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK level 5 is the back key mapped to onBackPressed here; on newer levels the
        // call falls straight through to the super handler.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.tv_nav_title));
        backButton = ((ImageButton) hasViews.findViewById(R.id.ib_nav_back));
        // The back button is optional in the layout; without it no click handler is attached.
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    closeActivity();
                }
            });
        }
        // Runs after every content-view change, once the view fields have been assigned.
        initViews();
    }

}
