/*
 * Subclass of GuidActivity that builds a full-screen guide with no title bar. It registers itself
 * for view changes, runs initData before super.onCreate and then sets the activity_guide layout.
 * Setting the layout fires onViewChanged, which binds the pager, back button and title, wires the
 * back click and fills the pager. Error and version-response calls are posted to a main-looper
 * Handler and then reach the BaseActivity code through the static callSuper methods.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuidActivity_ extends GuidActivity implements HasViews,
        OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    // Entry points for the posted tasks to reach the superclass implementations.
    static void callSuperShowErrorMessage(GuidActivity_ activity, String errorMsg) {
        activity.superShowErrorMessage(errorMsg);
    }

    static void callSuperHandleVersionResponse(GuidActivity_ activity, String result) {
        activity.superHandleVersionResponse(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Set after onCreate has returned through BaseActivity, so activityContext exists by the
        // time onViewChanged calls setupPager.
        setContentView(R.layout.activity_guide);
    }

    private void setupWindow(Bundle savedInstanceState) {
        // Lands on viewHelper, which onCreate installed just before calling setupWindow.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Passing FLAG_FULLSCREEN as both value and mask turns on full screen without touching
        // other window flags.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before super.onCreate, so activityContext is still null here.
        initData();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, a first back key press is routed to onBackPressed before normal key
        // handling.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews source) {
        // The pager must be found before setupPager, which calls setAdapter on it.
        guidePager = (ViewPager) source.findViewById(R.id.guid_pager);
        backButton = (ImageButton) source.findViewById(R.id.navi_back);
        titleView = (TextView) source.findViewById(R.id.header_title);
        if (backButton != null) {
            backButton.setOnClickListener(new GuidClickListener(this));
        }
        // Runs after each setContentView, so every layout change installs a fresh adapter.
        setupPager();
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        uiHandler.post(new GuidErrorMessageTask(this, errorMsg));
    }

    @Override
    public void handleVersionResponse(String result) {
        // Posted so the BaseActivity response handling runs on the main thread.
        uiHandler.post(new GuidVersionResponseTask(this, result));
    }

    private void superShowErrorMessage(String errorMsg) {
        super.showErrorMessage(errorMsg);
    }

    private void superHandleVersionResponse(String result) {
        super.handleVersionResponse(result);
    }

}
