/*
 * Concrete unpaid-orders fragment that binds the pull list through the AndroidAnnotations notifier
 * and pushes its UI work onto the main thread. onCreate registers the fragment on its own notifier
 * and builds the adapter and fields before the base onCreate. onViewCreated then calls
 * onViewChanged, which finds the pull list by R.id.pull_list_view and runs initViews to start the
 * first load. The showMessage, showOrderList and stopRefresh overrides each post a task to a
 * main-looper Handler. Each task reaches the superclass version through a static access method.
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

public final class OrderUnPayFragment_ extends OrderUnPayFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier bindingHelper = new OnViewChangedNotifier();
    /**
     * Tied to the main looper, so tasks posted by the overrides below run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public OrderUnPayFragment_() {
    }

    // Lets the tasks posted to the main thread run the superclass implementations.
    static void accessShowMessage(OrderUnPayFragment_ fragment, String message) {
        fragment.superShowMessage(message);
    }

    static void accessStopRefresh(OrderUnPayFragment_ fragment) {
        fragment.superStopRefresh();
    }

    static void accessShowOrderList(OrderUnPayFragment_ fragment, String response) {
        fragment.superShowOrderList(response);
    }

    @Override
    public View findViewById(int i) {
        // Gives null whenever rootView is unset, both before creation and after onDestroyView.
        if (rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }


    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Inflates fragment_order_un_pay when the base class returns no view.
        if (rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_order_un_pay, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared ahead of the base teardown, so lookups stop returning views from the destroyed
        // tree.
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
        // Swaps in bindingHelper while initFromBundle registers this fragment, then puts the
        // previous notifier back.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(bindingHelper);
        // Runs before super.onCreate, so the adapter and the orders list are ready before view
        // binding.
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
        // initViews uses pullListView at once, so this lookup has to find the view first.
        pullListView = (PullToRefreshListView) finder.findViewById(R.id.pull_list_view);
        initViews();
    }

    @Override
    public void showMessage(String errInfo) {
        handler.post(new OrderUnPayErrorPoster(this, errInfo));
    }

    @Override
    public void showOrderList(String response) {
        handler.post(new OrderUnPayShowOrderListTask(this, response));
    }

    @Override
    public void stopRefresh() {
        // The base showOrderList and showMessage call through this override, so the indicator
        // stops in a later main-thread turn.
        handler.post(new OrderUnPayStopRefreshTask(this));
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
