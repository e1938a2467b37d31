/*
 * Concrete paid-orders fragment that binds the pull list through the AndroidAnnotations notifier
 * and keeps the list's UI work on the main thread. onCreate registers the fragment on its own
 * notifier and creates the adapter and fields before the base onCreate. onViewCreated then calls
 * onViewChanged, which finds the pull list by R.id.pull_list_view and runs initViews to start the
 * first load. showMessage, showOrderList and stopRefresh each post a task to a main-looper
 * Handler. Each task uses a static access method to run the superclass version.
 */
package com.student.xiaomuxc.ui.fragment.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.me.OrderAdapterCreator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderPayFragment_ extends OrderPayFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier bindingHelper = new OnViewChangedNotifier();
    /**
     * Main-looper Handler, so every task posted by the overrides below runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public OrderPayFragment_() {
    }

    // Lets the tasks posted to the main thread run the superclass implementations.
    static void accessShowMessage(OrderPayFragment_ fragment, String message) {
        fragment.superShowMessage(message);
    }

    static void accessStopRefresh(OrderPayFragment_ fragment) {
        fragment.superStopRefresh();
    }

    static void accessShowOrderList(OrderPayFragment_ fragment, String response) {
        fragment.superShowOrderList(response);
    }

    @Override
    public View findViewById(int i) {
        // Returns null while no view exists, so lookups after onDestroyView find nothing.
        if (rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }


    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Inflates fragment_order_pay when the base class returns no view.
        if (rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_order_pay, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before base teardown, so findViewById stops handing out views from the old
        // hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindingHelper.notifyViewChanged(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Makes bindingHelper the current notifier while initFromBundle registers this fragment,
        // then restores the previous one.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(bindingHelper);
        // Runs before super.onCreate, so the adapter and the orders list exist before the views
        // are bound.
        initFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    private void initFromBundle(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        adapter = OrderAdapterCreator.create(getActivity());
        initFields();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // initViews dereferences pullListView, so this lookup must succeed before initViews runs.
        pullListView = (PullToRefreshListView) finder.findViewById(R.id.pull_list_view);
        initViews();
    }

    @Override
    public void showMessage(String errInfo) {
        handler.post(new OrderPayErrorPoster(this, errInfo));
    }

    @Override
    public void showOrderList(String response) {
        handler.post(new OrderPayShowOrderListTask(this, response));
    }

    @Override
    public void stopRefresh() {
        // The base showOrderList and showMessage reach this override, so the pull indicator stops
        // in a later main-thread turn, after the task already running.
        handler.post(new OrderPayStopRefreshTask(this));
    }

    private void superShowMessage(String message) {
        super.showMessage(message);
    }

    private void superStopRefresh() {
        super.stopRefresh();
    }

    private void superShowOrderList(String response) {
        super.showOrderList(response);
    }
}
