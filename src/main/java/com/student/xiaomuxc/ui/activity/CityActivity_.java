/*
 * Subclass of CityActivity that builds the screen. It registers itself for view changes, removes
 * the title bar, runs initData before super.onCreate, and then sets the fragment_city layout.
 * Setting the layout fires onViewChanged, which binds the header title and back button, wires the
 * back click and calls initListeners. showErrorMessage and handleVersionResponse are posted to a
 * main-looper Handler and then run the BaseActivity code through the static callSuper methods.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

public final class CityActivity_ extends CityActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    // Entry points for the posted tasks to reach the superclass implementations.
    static void callSuperHandleVersionResponse(CityActivity_ activity, String result) {
        activity.superHandleVersionResponse(result);
    }

    static void callSuperShowErrorMessage(CityActivity_ activity, String errorMsg) {
        activity.superShowErrorMessage(errorMsg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // The layout is set after the old notifier is restored; viewHelper still holds this
        // listener and fires in setContentView, so the views are bound here.
        setContentView(R.layout.fragment_city);
    }

    private void setupWindow(Bundle savedInstanceState) {
        // Registers on the notifier that is current at this point, which onCreate has just made
        // viewHelper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before super.onCreate, so activityContext from BaseActivity is still null inside
        // initData.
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
        // Runs after every setContentView call, rebinding the views; a layout without a back
        // button simply gets no click listener.
        titleView = (TextView) source.findViewById(R.id.header_title);
        backButton = (ImageButton) source.findViewById(R.id.navi_back);
        if (backButton != null) {
            backButton.setOnClickListener(new CityClickListener(this));
        }
        // Called after binding so that listeners can use titleView and backButton.
        initListeners();
    }

    @Override
    public void handleVersionResponse(String result) {
        // Posted to the main thread; the parsing and dialog come later through
        // callSuperHandleVersionResponse.
        uiHandler.post(new CityVersionResponseTask(this, result));
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        uiHandler.post(new CityErrorMessageTask(this, errorMsg));
    }

    private void superHandleVersionResponse(String result) {
        super.handleVersionResponse(result);
    }

    private void superShowErrorMessage(String errorMsg) {
        super.showErrorMessage(errorMsg);
    }
}
