/*
 * Adds to OrderDetailActivity the layout, view lookup and main-thread delivery of fetch results.
 * init_ registers this activity with viewHelper and calls initialize while viewHelper is the
 * current notifier. After super.onCreate, setting the layout makes the setContentView overloads
 * notify viewHelper, and onViewChanged fills the view fields, wires the back button and calls
 * showOrder. onFetchError and onFetchResponse each post a runnable to mainHandler. The private
 * super$ methods and the static access$ methods give that runnable a route back to the parent's
 * handlers.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailActivity_
        extends OrderDetailActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Posted runnables run on the main thread, where the parent's handlers update views and show
     * toasts.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // let the posted runnables reach the superclass implementations
    static void access$2700(OrderDetailActivity_ activity_, String s) {
        activity_.super$onFetchError(s);
    }

    static void access$2800(OrderDetailActivity_ activity_, String s) {
        activity_.super$onFetchResponse(s);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Placed after super.onCreate, so initialize has already read both extras by the time
        // onViewChanged calls showOrder.
        setContentView(2130968609);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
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
        // All thirteen view fields are looked up before showOrder runs, because bindOrderInfo
        // writes into nine of them.
        typeView = ((TextView) hasViews.findViewById(2131493025));
        backButton = ((ImageButton) hasViews.findViewById(2131492975));
        fieldNameView = ((TextView) hasViews.findViewById(2131493029));
        statusView = ((TextView) hasViews.findViewById(2131493016));
        mobileView = ((TextView) hasViews.findViewById(2131493012));
        remarkView = ((TextView) hasViews.findViewById(2131492986));
        infoView = ((TextView) hasViews.findViewById(2131493026));
        signAddressView = ((TextView) hasViews.findViewById(2131493032));
        titleView = ((TextView) hasViews.findViewById(2131492976));
        usernameView = ((TextView) hasViews.findViewById(2131493008));
        orderIdView = ((TextView) hasViews.findViewById(2131493019));
        createDateView = ((TextView) hasViews.findViewById(2131493035));
        priceView = ((TextView) hasViews.findViewById(2131493039));
        if (backButton != null) {
            backButton.setOnClickListener(new OrderDetailBackClickListener(this));
        }
        // showOrder may start a network fetch, whose reply arrives through the two overrides
        // below.
        showOrder();
    }

    @Override
    public void onFetchError(final String result) {
        // Both overrides defer the parent's work, so dismissProgress, toasts and view updates run
        // on the main looper whatever thread calls them.
        mainHandler.post(new OrderDetailErrorRunnable(this, result));
    }

    @Override
    public void onFetchResponse(final String result) {
        mainHandler.post(new OrderDetailResponseRunnable(this, result));
    }

    /**
     * These call the parent versions directly and skip the posting overrides, so the handling is
     * not posted a second time.
     */
    private void super$onFetchError(String result) {
        super.onFetchError(result);
    }

    private void super$onFetchResponse(String result) {
        super.onFetchResponse(result);
    }

}
