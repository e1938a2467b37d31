/*
 * Subclass of ApplyCashDetailActivity that binds its views and moves two callbacks onto the main
 * thread. onCreate installs its own OnViewChangedNotifier, runs init_ (listener registration and
 * initContext) and then super.onCreate, restores the previous notifier, and inflates the layout.
 * Each setContentView overload fires onViewChanged, which assigns the two text views, attaches the
 * click listeners and calls showDetails. handleVersionResponse and showErrorMessage are overridden
 * to post runnables to a main-looper Handler, and the super* methods expose the parent versions.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.student.xiaomuxc.R;

public final class ApplyCashDetailActivity_ extends ApplyCashDetailActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread called the
     * override.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before init_ so that the static registration inside init_
        // attaches this activity to its own notifier; restoring it afterwards puts the static slot
        // back as it was.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
                .replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so onViewChanged and showDetails run only once
        // the parent has finished its own setup.
        setContentView(R.layout.activity_apply_cash_detail);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestWindowFeature(1);
        initContext();
    }

    @Override()
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after every overload re-binds the view fields whenever the content view is
        // replaced, not only on the first inflate.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override()
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override()
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override()
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 a first back-key press is turned into onBackPressed here; the event
        // still goes on to the default handler.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) &&(keyCode == KeyEvent.KEYCODE_BACK) &&(event.getRepeatCount() == 0)) 
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        bankText = (TextView) hasViews.findViewById(R.id.bank_text);
        cashMoneyText = (TextView) hasViews.findViewById(R.id.cash_money_text);
        View view_ = hasViews.findViewById(R.id.back_button);
        // The null checks let the layout leave out either clickable view without a crash.
        if (view_!= null) {
            view_.setOnClickListener(new ApplyCashDetailBackClickListener(this));
        }
        View view1_ = hasViews.findViewById(2131558504);
        if (view1_!= null) {
            view1_.setOnClickListener(new ApplyCashDetailGoBackClickListener(this));
        }
        // showDetails is called only after bankText and cashMoneyText are assigned, so it can fill
        // them.
        showDetails();
    }

    @Override
    public void handleVersionResponse(String response) {
        // The response is queued on the main thread instead of being handled on the caller's
        // thread.
        handler_.post(new ApplyCashDetailVersionTask(this, response));
    }

    @Override
    public void showErrorMessage(String message) {
        handler_.post(new ApplyCashDetailErrorTask(this, message));
    }

    /**
     * Package-visible bridge to the parent implementation that the posting override above hides.
     */
    void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }
}
