/*
 * Subclass of BaseActivity that moves showErrorMessage and handleVersionResponse onto the main
 * thread. Each override posts a task to a main-looper Handler. The task calls a static callSuper
 * method, which reaches the private wrapper that runs BaseActivity's code. onCreate removes the
 * title bar before super.onCreate and installs its view notifier only while that call runs, and
 * each setContentView variant notifies it after the layout is set.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaseActivity_ extends BaseActivity implements HasViews {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    // Entry points for the posted tasks to reach the superclass implementations.
    static void callSuperShowErrorMessage(BaseActivity_ activity, String errorMsg) {
        activity.superShowErrorMessage(errorMsg);
    }

    static void callSuperHandleVersionResponse(BaseActivity_ activity, String result) {
        activity.superHandleVersionResponse(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier in place before; it is restored after
        // super.onCreate, so only registrations made during this window go to viewHelper.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    private void setupWindow(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, which is why this runs ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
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
        // Below API level 5, a first, non-repeated back key press is sent to onBackPressed
        // explicitly; normal key handling then continues.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        // Returns at once; the message and the hiding of the loading dialog happen later on the
        // main thread, even when called from it.
        uiHandler.post(new BaseActivityErrorMessageTask(this, errorMsg));
    }

    @Override
    public void handleVersionResponse(String result) {
        // Parsing and any dialog happen later on the main thread through the posted task.
        uiHandler.post(new BaseActivityVersionResponseTask(this, result));
    }

    private void superShowErrorMessage(String errorMsg) {
        super.showErrorMessage(errorMsg);
    }

    private void superHandleVersionResponse(String result) {
        super.handleVersionResponse(result);
    }
}
