/*
 * Concrete coupon fragment that binds the pull list through the AndroidAnnotations notifier and
 * runs the list's UI work on the main thread. onCreate registers the fragment on its own notifier
 * and builds the adapter and fields before the base onCreate. onViewCreated then makes
 * onViewChanged look up the pull list and call initViews, which starts the first load.
 * showMessage, stopRefresh and showCouponList each post a task to a main-looper Handler. Each task
 * calls back into the superclass version through a static access method.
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
import com.student.xiaomuxc.ui.adapter.me.CashCouponAdapterCreator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CashCouponFragment_ extends CashCouponFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier bindingHelper = new OnViewChangedNotifier();
    /**
     * Main-looper Handler, so every task posted from the overrides below runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public CashCouponFragment_() {
    }

    // Lets the tasks posted to the main thread run the superclass implementations.
    static void accessShowMessage(CashCouponFragment_ fragment, String message) {
        fragment.superShowMessage(message);
    }

    static void accessStopRefresh(CashCouponFragment_ fragment) {
        fragment.superStopRefresh();
    }

    static void accessShowCouponList(CashCouponFragment_ fragment, String response) {
        fragment.superShowCouponList(response);
    }

    @Override
    public View findViewById(int i) {
        // Returns null before the view exists and after onDestroyView, so lookups cannot reach a
        // destroyed hierarchy.
        if (rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }

    public static CashCouponFragmentBuilder builder() {
        return new CashCouponFragmentBuilder();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Inflates fragment_cash_coupon when the base class returns no view.
        if (rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_cash_coupon, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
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
        // Makes bindingHelper the current notifier while initFromBundle registers this fragment.
        // The previous notifier is then restored, so other components keep theirs.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(bindingHelper);
        // Runs before super.onCreate, so the adapter and the coupons list exist before the views
        // are bound.
        initFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    private void initFromBundle(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        adapter = CashCouponAdapterCreator.create(getActivity());
        initFields();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // initViews dereferences pullListView, so this lookup has to find the view before
        // initViews runs.
        pullListView = (PullToRefreshListView) finder.findViewById(2131558531);
        initViews();
    }

    @Override
    public void showMessage(String errInfo) {
        handler.post(new CashCouponErrorPoster(this, errInfo));
    }

    @Override
    public void stopRefresh() {
        // The base showCouponList and showMessage call stopRefresh through this override. The pull
        // indicator therefore stops in a later main-thread turn, after the task that is already
        // running.
        handler.post(new CashCouponStopRefreshTask(this));
    }

    @Override
    public void showCouponList(String response) {
        handler.post(new CashCouponShowCouponListTask(this, response));
    }

    private void superShowMessage(String message) {
        super.showMessage(message);
    }

    private void superStopRefresh() {
        super.stopRefresh();
    }

    private void superShowCouponList(String response) {
        super.showCouponList(response);
    }
}
