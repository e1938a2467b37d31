/*
 * Supplies MainFragment's lifecycle wiring. During onCreate it creates both ad adapters and calls
 * init. Once the view exists it binds every view field and click listener and then calls
 * setupViews. It also reroutes showMessage, onAdResponse and onCitiesResponse onto the main
 * looper, and the super* methods reach the base handlers without that rerouting.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.SmallAdAdapter_;
import com.viewpagerindicator.CirclePageIndicator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainFragment_ extends MainFragment implements HasViews,
        OnViewChangedListener {
    private View rootView;
    private final OnViewChangedNotifier viewChangeNotifier =
            new OnViewChangedNotifier();

    /**
     * Installs this fragment's notifier while initFromBundle runs, so the listener registered
     * there attaches to viewChangeNotifier. The previous notifier is then restored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null before onCreateView and after onDestroyView, so lookups against a missing view
     * yield null.
     */
    @Override
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /**
     * Falls back to inflating frag_main when the base class supplies no view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_main, container, false);
        }
        return rootView;
    }

    /**
     * Clearing rootView first makes findViewById return null once the view is gone.
     */
    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Both adapters must exist before setupViews attaches them to the pagers; init runs here,
     * during onCreate, before any view is bound.
     */
    private void initFromBundle(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        topAdapter = SmallAdAdapter_.getInstance_(getActivity());
        bottomAdapter = SmallAdAdapter_.getInstance_(getActivity());
        init();
    }

    /**
     * Fires onViewChanged through the listener registered during onCreate.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangeNotifier.notifyViewChanged((HasViews) this);
    }

    /**
     * Every view field is assigned before setupViews, which dereferences them. A missing action id
     * only skips that click listener, and the city title gets the fourth action listener.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        priceText = (TextView) hasViews.findViewById(R.id.main_price);
        bottomAdPager = (ViewPager) hasViews.findViewById(R.id.main_bottom_ad_pager);
        bottomIndicator = (CirclePageIndicator) hasViews.findViewById(R.id.main_bottom_ad_indicator);
        topIndicator = (CirclePageIndicator) hasViews.findViewById(R.id.main_top_ad_indicator);
        arrowImage = (ImageView) hasViews.findViewById(R.id.main_city_arrow);
        topAdPager = (ViewPager) hasViews.findViewById(R.id.main_top_ad_pager);
        cityText = (TextView) hasViews.findViewById(R.id.main_city);
        View view_action_one = hasViews.findViewById(R.id.action_one);
        if (view_action_one != null) {
            view_action_one.setOnClickListener(new MainFragmentActionOneListener(this));
        }
        View view_action_two = hasViews.findViewById(R.id.action_two);
        if (view_action_two != null) {
            view_action_two.setOnClickListener(new MainFragmentActionTwoListener(this));
        }
        View view_action_three = hasViews.findViewById(R.id.action_three);
        if (view_action_three != null) {
            view_action_three.setOnClickListener(new MainFragmentActionThreeListener(this));
        }
        if (cityText != null) {
            cityText.setOnClickListener(new MainFragmentActionFourListener(this));
        }
        View view_action_five = hasViews.findViewById(R.id.action_five);
        if (view_action_five != null) {
            view_action_five.setOnClickListener(new MainFragmentActionFiveListener(this));
        }
        View view_action_six = hasViews.findViewById(R.id.action_six);
        if (view_action_six != null) {
            view_action_six.setOnClickListener(new MainFragmentActionSixListener(this));
        }
        setupViews();
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Defers handling to the main looper, whatever thread calls this, because the base handler
     * touches dialogs and toasts.
     */
    @Override
    public void showMessage(String msg) {
        mainHandler.post(new MainFragmentPostRunnable(this, msg));
    }

    @Override
    public void onAdResponse(String result) {
        // Defers ad handling to the main looper, since the base handler updates adapters,
        // indicators and text.
        mainHandler.post(new MainFragmentOtherRunnable(this, result));
    }

    @Override
    public void onCitiesResponse(String result) {
        // Defers city handling to the main looper, since the base handler inflates and builds the
        // popup.
        mainHandler.post(new MainFragmentSuperCallRunnable(this, result));
    }

    // Calls the base implementation directly, without posting to the main thread again.
    void superShowMessage(String msg) {
        super.showMessage(msg);
    }

    void superOnAdResponse(String result) {
        super.onAdResponse(result);
    }

    void superOnCitiesResponse(String result) {
        super.onCitiesResponse(result);
    }
}
