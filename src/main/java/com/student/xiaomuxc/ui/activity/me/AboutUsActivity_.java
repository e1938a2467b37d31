/*
 * Subclass of AboutUsActivity that binds views at run time through the AndroidAnnotations notifier
 * API. onCreate installs this instance's OnViewChangedNotifier, registers itself and runs
 * initContext, then restores the previous notifier after super.onCreate. setContentView then
 * notifies, which calls onViewChanged to look up views, attach click listeners and show the
 * version. showErrorMessage and handleVersionResponse are moved onto the main thread, and the
 * super... methods lead back to the base behavior.
 */
package com.student.xiaomuxc.ui.activity.me;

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

public final class AboutUsActivity_ extends AboutUsActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * This Handler is bound to the main looper, so posted runnables run on the UI thread whichever
     * thread calls in.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes viewInjector the current notifier and returns the one it replaced,
        // so the registration inside initInjection goes to viewInjector.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewInjector);
        initInjection(savedInstanceState);
        // initContext has already set activityContext by the time the base onCreate runs.
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This still reaches onViewChanged after the notifier is restored, because the
        // setContentView overrides notify viewInjector directly.
        setContentView(R.layout.activity_aboutus);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // requestWindowFeature must run before any content view is set, which is why it comes
        // here, ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initContext();//此函数及以下函数是框架追加部分，用于在onCreate()方法调用之前执行某个方法

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies after the layout is in place, so findViewById in
        // onViewChanged can find the new views.
        viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled by hand only below SDK level 5; on later levels the event goes
        // straight to super.onKeyDown.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt()< 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showErrorMessage(final String text) {
        // The message is posted rather than shown at once, so it is safe to call from a network
        // thread; the runnable calls superShowErrorMessage.
        uiHandler.post(
            new AboutUsErrorMessageRunnable(
                this,
                text));

    }

    @Override
    public void handleVersionResponse(final String descriptionText) {
        uiHandler.post(
            new AboutUsVersionResponseRunnable(
                this,
                descriptionText));

    }

    @Override//注入组件
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        // findViewById gives null for an id missing from the layout, which is why the listeners
        // below are attached only to views that were found.
        this.versionText = ((TextView) viewFinder.findViewById(R.id.text_version));
        this.callButtonText = ((TextView) viewFinder.findViewById(R.id.text_call_button));
        this.backButton = ((ImageButton) viewFinder.findViewById(R.id.button_back));
        {//注入点击动作监听
            if (this.backButton != null) {
                this.backButton.setOnClickListener(new AboutUsBackClickListener(this));
            }
        }
        {
            View view = viewFinder.findViewById(R.id.layout_call_button);
            if (view!= null) {
                view.setOnClickListener(new AboutUsHotlineClickListener(this));
            }
        }
        // showVersion runs last, once versionText has been assigned, because it writes to that
        // field.
        showVersion();
    }

    /**
     * Entry point for the posted runnables; calling showErrorMessage from them would enter this
     * override again and post again.
     */
    void superShowErrorMessage(String text) {
        super.showErrorMessage(text);
    }

    void superHandleVersionResponse(String descriptionText) {
        super.handleVersionResponse(descriptionText);
    }

}
