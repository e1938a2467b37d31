/*
 * Subclass of CashConpouSelectActivity that binds it to its layout and moves its callbacks onto
 * the main thread. onCreate creates the adapter, reads the intent extras and calls initData.
 * Setting the content view then fires onViewChanged, which finds the list and back button,
 * attaches click listeners and calls setupViews. The response, error and refresh-finish overrides
 * post a runnable to a Handler on the main looper instead of running inline.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.enroll.ContextCashCouponAdapter;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.ArrayList;

public final class CashConpouSelectActivity_ extends CashConpouSelectActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    Handler handler_ = new Handler(Looper.getMainLooper());

    // the posted runnables reach the superclass implementations through these helpers
    static void callSuperHandleVersionResponse(CashConpouSelectActivity_ activity, String text) {
        activity.superHandleVersionResponse(text);
    }

    static void callSuperFinishRefresh(CashConpouSelectActivity_ activity) {
        activity.superFinishRefresh();
    }

    static void callSuperShowErrorMessage(CashConpouSelectActivity_ activity, String message) {
        activity.superShowErrorMessage(message);
    }

    static void callSuperHandleCouponResponse(CashConpouSelectActivity_ activity, String text) {
        activity.superHandleCouponResponse(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers this listener on whichever notifier is current, so this activity's
        // notifier is swapped in around init_ and super.onCreate and the previous one is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the content view triggers the view-binding callback onViewChanged, which ends in
        // setupViews.
        setContentView(2130968609);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // The adapter must exist before setupViews hands it to the list.
        this.adapter = ContextCashCouponAdapter.create(this);
        // Extras are read before initData, so selectedCoupons and useCodeOnly are set before the
        // first request goes out.
        readIntentExtras();
        // Window features must be requested before a content view is set, which happens at the end
        // of onCreate.
        requestWindowFeature(1);
        this.initData();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies the registered listener, so onViewChanged runs
        // again after any layout change.
        this.onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews sourceView) {
        // Views missing from the layout are skipped when attaching listeners.
        this.listView = (PullToRefreshListView) sourceView.findViewById(R.id.cash_coupon_list);
        View view_goback = sourceView.findViewById(R.id.view_goback);
        if (view_goback != null) {
            view_goback.setOnClickListener(new CashCouponBackClickListener(this));
        }
        if (this.listView != null) {
            this.listView.setOnItemClickListener(new CashCouponItemClickListener(this));
        }
        this.setupViews();
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cashCouponList")) {
                // The cast is unchecked; the caller stores the list under cashCouponList, and
                // useCode is read the same way as a Boolean.
                this.selectedCoupons = (ArrayList) bundle.getSerializable("cashCouponList");
            }
            if (bundle.containsKey("useCode")) {
                this.useCodeOnly = (Boolean) bundle.getSerializable("useCode");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    /**
     * These overrides post instead of running inline, so callers on any thread have the view work
     * done on the main thread, in posting order.
     */
    @Override
    public void handleVersionResponse(String text) {
        this.handler_.post(new CashCouponVersionResponseRunnable(this, text));
    }

    @Override
    public void showErrorMessage(String message) {
        this.handler_.post(new CashCouponPostRunnable(this, message));
    }

    @Override
    public void finishRefresh() {
        this.handler_.post(new CashCouponFinishRefreshRunnable(this));
    }

    @Override
    public void handleCouponResponse(String text) {
        this.handler_.post(new CashCouponResponseRunnable(this, text));
    }

    private void superHandleVersionResponse(String text) {
        super.handleVersionResponse(text);
    }

    /**
     * Because finishRefresh is overridden to post, the superclass's calls to it from
     * handleCouponResponse and showErrorMessage post a further runnable instead of finishing the
     * refresh at once.
     */
    private void superFinishRefresh() {
        super.finishRefresh();
    }

    private void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }

    private void superHandleCouponResponse(String text) {
        super.handleCouponResponse(text);
    }
}
