/*
 * Wires PriceActivity to the activity_price layout. init_ registers for view changes, requests
 * window feature 1 and creates the empty price list, all before the layout is set. Setting the
 * layout then fires onViewChanged, which binds nine fields, attaches enroll, tile, service and
 * back listeners and finally calls setupPager, which starts the price request. Version, error and
 * price-result callbacks are re-posted to the main looper before the superclass code handles them.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PriceActivity_ extends PriceActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Main-looper handler, so every reposted callback touches views on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables to reach the superclass implementations
    static void callSuperHandleVersionResponse(PriceActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    static void callSuperShowErrorMessage(PriceActivity_ activity, String respInfo) {
        activity.superShowErrorMessage(respInfo);
    }

    static void callSuperOnPricesLoaded(PriceActivity_ activity, String result) {
        activity.superOnPricesLoaded(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in viewHelper makes the registration in init_ land on this instance's notifier;
        // the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call fires onViewChanged, so binding and the price request both start here.
        setContentView(R.layout.activity_price);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestWindowFeature(1);
        // The list and activityContext must exist before setContentView reaches setupPager, since
        // loadPrices, onPricesLoaded and onEnrollClick read them.
        initPriceList();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDKs below 5, the first back press is routed to onBackPressed by hand because the
        // platform does not dispatch it there.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        priceOne = ((TextView) hasViews.findViewById(R.id.tv_item_price1));
        optionOne = ((RelativeLayout) hasViews.findViewById(R.id.rl_item_price1));
        optionTwo = ((RelativeLayout) hasViews.findViewById(R.id.rl_item_price2));
        photoTwo = ((ImageView) hasViews.findViewById(R.id.iv_item_price2));
        titleText = ((TextView) hasViews.findViewById(R.id.txt_title));
        photoOne = ((ImageView) hasViews.findViewById(R.id.iv_item_price1));
        priceTwo = ((TextView) hasViews.findViewById(R.id.tv_item_price2));
        viewPager = ((ViewPager) hasViews.findViewById(R.id.pager));
        backButton = ((ImageButton) hasViews.findViewById(R.id.imgbtn_back));
        View view = hasViews.findViewById(R.id.tv_enroll);
        if (view != null) {
            view.setOnClickListener(new PriceEnrollClickListener(this));
        }
        // The tile layouts serve both as click targets and as the views whose backgrounds mark the
        // selection.
        if (optionOne != null) {
            optionOne.setOnClickListener(new PriceFirstTabClickListener(this));
        }
        if (optionTwo != null) {
            optionTwo.setOnClickListener(new PriceSecondTabClickListener(this));
        }
        View view2 = hasViews.findViewById(R.id.rl_bottom);
        if (view2 != null) {
            view2.setOnClickListener(new PriceServiceClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new PriceBackClickListener(this));
        }
        // setupPager runs last so that the pager, tiles and text views it and the later reply use
        // are already bound.
        setupPager();
    }

    @Override
    public void handleVersionResponse(String response) {
        mainHandler.post(new PriceVersionResponseRunnable(this, response));
    }

    @Override
    public void showErrorMessage(String respInfo) {
        mainHandler.post(new PriceErrorRunnable(this, respInfo));
    }

    @Override
    public void onPricesLoaded(String result) {
        // Each price reply is handed to PriceResponseRunnable on the main looper instead of being
        // handled directly; callSuperOnPricesLoaded is its route back into the parent logic.
        mainHandler.post(new PriceResponseRunnable(this, result));
    }

    private void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    private void superShowErrorMessage(String respInfo) {
        super.showErrorMessage(respInfo);
    }

    private void superOnPricesLoaded(String result) {
        // Calls the parent explicitly; calling onPricesLoaded here would hit the override and
        // re-post the reply endlessly.
        super.onPricesLoaded(result);
    }
}
