/*
 * Subclass of the order list activity that does the view and lifecycle wiring and moves callbacks
 * onto the main thread. onCreate prepares fields and window flags, runs the parent onCreate, then
 * sets the layout. Setting the layout fires onViewChanged, which binds the views, attaches the
 * back listener and builds the list. Each of the five response and error callbacks posts a task
 * holding its arguments to a main-looper Handler rather than running the parent method in place.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.me.OrderAdapterCreator;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderListActivity_ extends OrderListActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Owned by this instance; it collects listeners registered while it is the current notifier
     * and tells them each time the content view is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    // Entry points that let the posted runnables reach the superclass implementations.
    static void access$2800(OrderListActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    static void access$2900(OrderListActivity_ activity) {
        activity.superStopRefreshing();
    }

    static void access$3000(OrderListActivity_ activity, String description) {
        activity.superShowErrorMessage(description);
    }

    static void access$3100(OrderListActivity_ activity, String response) {
        activity.superOnCancelResponse(response);
    }

    static void access$3200(OrderListActivity_ activity, String response) {
        activity.superOnOrderListResponse(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so the registration inside init_ lands on it; the
        // previous notifier is put back after the parent onCreate so outer setups are not
        // disturbed.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before the parent onCreate, so the adapter and data setup already exist when
        // the parent code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last; the overridden setContentView then triggers onViewChanged, so
        // views are bound only from this point on.
        setContentView(R.layout.activity_order_list);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter is created here, before any view binding happens.
        orderAdapter = OrderAdapterCreator.create(this);
        // Window features must be requested before a content view is set, which is why this
        // happens in init_ and not after the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initData();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the parent call means listeners see the new views; the other two
        // overloads do the same.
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
        // Below SDK level 5, a first (non-repeated) back key press calls onBackPressed directly;
        // the event is still passed to the parent handler afterwards.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field gets the view with that id in the current layout, or null when the id is
        // absent; the back button gets its listener only if it was found.
        titleView = ((TextView) hasViews.findViewById(R.id.title_view));
        listView = ((PullToRefreshListView) hasViews.findViewById(R.id.pull_list_view));
        backButton = ((ImageButton) hasViews.findViewById(R.id.back_button));
        if (backButton != null) {
            backButton.setOnClickListener(new OrderListBackClickListener(this));
        }
        // setupList runs after every field is assigned, and again each time the content view is
        // replaced.
        setupList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2816 is acted on, forwarding the result code and data to
        // onDeleteResult; any other code is ignored here once the parent has seen it.
        switch (requestCode) {
            case 2816:
                onDeleteResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread calls the
     * methods below.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void handleVersionResponse(String response) {
        // Posting defers the work: this returns before the response is handled, so callers see no
        // effect right away.
        handler.post(new OrderListVersionTask(this, response));
    }

    @Override
    public void showErrorMessage(String description) {
        handler.post(new OrderListPostTask(this, description));
    }

    @Override
    public void onCancelResponse(String response) {
        handler.post(new OrderListCancelResponseTask(this, response));
    }

    @Override
    public void stopRefreshing() {
        handler.post(new OrderListStopRefreshTask(this));
    }

    @Override
    public void onOrderListResponse(String response) {
        handler.post(new OrderListResponseTask(this, response));
    }

    /**
     * These private wrappers call the parent versions directly; going through this class's
     * overrides instead would only post another task.
     */
    private void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    private void superStopRefreshing() {
        super.stopRefreshing();
    }

    private void superShowErrorMessage(String description) {
        super.showErrorMessage(description);
    }

    private void superOnCancelResponse(String response) {
        super.onCancelResponse(response);
    }

    private void superOnOrderListResponse(String response) {
        super.onOrderListResponse(response);
    }
}
