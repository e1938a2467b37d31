/*
 * Subclass of the settings activity that binds its views and click listeners once the layout is
 * set and moves version and error callbacks onto the main thread. onCreate registers this instance
 * on its own notifier, requests a title-less window, sets the context, runs the parent onCreate
 * and then sets the layout. The resulting onViewChanged finds the views, attaches one listener per
 * tappable row or button, and calls loadInfo. Both callbacks post tasks to a main-looper Handler
 * instead of running the parent code directly.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class SettingActivity_ extends SettingActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    // Entry points that let the posted runnables reach the superclass implementations.
    static void access$2700(SettingActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    static void access$2800(SettingActivity_ activity, String description) {
        activity.superShowErrorMessage(description);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is current only while init_ and the parent onCreate run; the
        // earlier one is then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_setting);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setContext runs before the parent onCreate and before any view callback, so
        // activityContext is already set when loadInfo and onResume read it.
        setContext();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies after the parent call, so onViewChanged sees the views of the
        // new content.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first back key press calls onBackPressed directly, and the event
        // still goes on to the parent.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        cacheSizeText = ((TextView) hasViews.findViewById(R.id.cache_size_text));
        versionText = ((TextView) hasViews.findViewById(R.id.version_text));
        titleText = ((TextView) hasViews.findViewById(R.id.title_view));
        loginButton = ((Button) hasViews.findViewById(R.id.login_button));
        backButton = ((ImageButton) hasViews.findViewById(R.id.back_button));
        // Rows with no field of their own are looked up locally; a missing id just leaves that row
        // without a listener.
        View view_versionCheckingView = hasViews.findViewById(R.id.view_version_checking_view);
        if (view_versionCheckingView != null) {
            view_versionCheckingView.setOnClickListener(new SettingVersionCheckClickListener(this));
        }
        View view_aboutView = hasViews.findViewById(R.id.view_about_view);
        if (view_aboutView != null) {
            view_aboutView.setOnClickListener(new SettingAboutUsClickListener(this));
        }
        View view_feedbackView = hasViews.findViewById(R.id.view_feedback_view);
        if (view_feedbackView != null) {
            view_feedbackView.setOnClickListener(new SettingFeedbackClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new SettingCloseClickListener(this));
        }
        View view_cacheSizeText = hasViews.findViewById(R.id.view_cache_size_text);
        if (view_cacheSizeText != null) {
            view_cacheSizeText.setOnClickListener(new SettingClearCacheClickListener(this));
        }
        if (loginButton != null) {
            loginButton.setOnClickListener(new SettingLogoutClickListener(this));
        }
        // loadInfo runs after versionText and cacheSizeText are assigned, since it writes to both.
        loadInfo();
    }

    /**
     * Main-looper Handler, so the posted tasks run on the UI thread even when the callbacks come
     * from another thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void handleVersionResponse(String response) {
        handler.post(new SettingVersionTask(this, response));
    }


    @Override
    public void showErrorMessage(String description) {
        handler.post(new SettingErrorTask(this, description));
    }

    /**
     * These wrappers reach the parent versions directly; going through the overrides would only
     * post again.
     */
    private void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    private void superShowErrorMessage(String description) {
        super.showErrorMessage(description);
    }
}
