/*
 * Wires PriceSelectActivity to the activity_price_select layout. init_ creates the adapter, loads
 * the "fieldModel" and "priceModel" extras, requests window feature 1 and creates the empty list,
 * all before the layout is set. Setting the layout fires onViewChanged, which binds the title,
 * list and back button, attaches the back and item-click listeners, then calls setupList, which
 * starts the price request. Version, error and price-result callbacks are re-posted to the main
 * looper before the parent handles them.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.adapter.enroll.ContextPriceAdapter;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PriceSelectActivity_ extends PriceSelectActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Main-looper handler, so every reposted callback reaches views on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables to reach the superclass implementations
    static void callSuperHandleVersionResponse(PriceSelectActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    static void callSuperShowErrorMessage(PriceSelectActivity_ activity, String respInfo) {
        activity.superShowErrorMessage(respInfo);
    }

    static void callSuperOnPricesLoaded(PriceSelectActivity_ activity, String result) {
        activity.superOnPricesLoaded(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While viewHelper is installed, the registration in init_ attaches to it; the previous
        // notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_price_select);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter has to exist before setContentView reaches setupList, which attaches it to
        // the list view.
        adapter = ContextPriceAdapter.create(this);
        // Extras are read before the layout so that requestPrices already sees fieldModel and
        // onPricesLoaded sees selectedPrice.
        loadExtras();
        requestWindowFeature(1);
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
        // On SDKs below 5, the first back press is sent to onBackPressed by hand; repeats are
        // ignored.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleText = ((TextView) hasViews.findViewById(R.id.txt_title));
        listView = ((ListView) hasViews.findViewById(R.id.listview));
        backButton = ((ImageButton) hasViews.findViewById(R.id.imgbtn_back));
        if (backButton != null) {
            backButton.setOnClickListener(new PriceSelectBackClickListener(this));
        }
        if (listView != null) {
            listView.setOnItemClickListener(new PriceSelectItemClickListener(this));
        }
        // setupList runs only after listView is bound, because it sets the adapter on it and then
        // requests prices.
        setupList();
    }

    /**
     * Missing keys leave the fields null: requestPrices then omits carfield, and no entry is
     * pre-marked.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("fieldModel")) {
                fieldModel = ((FieldModel) extras_.getSerializable("fieldModel"));
            }
            if (extras_.containsKey("priceModel")) {
                selectedPrice = ((PriceModel) extras_.getSerializable("priceModel"));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Both extras are re-read for the new intent, but no new request is sent.
        loadExtras();
    }

    @Override
    public void handleVersionResponse(String response) {
        mainHandler.post(new PriceSelectVersionResponseRunnable(this, response));
    }

    @Override
    public void showErrorMessage(String respInfo) {
        mainHandler.post(new PriceSelectErrorRunnable(this, respInfo));
    }

    @Override
    public void onPricesLoaded(String result) {
        // Each price reply is handed to PriceSelectResponseRunnable on the main looper;
        // callSuperOnPricesLoaded leads back to the parent logic.
        mainHandler.post(new PriceSelectResponseRunnable(this, result));
    }

    private void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    private void superShowErrorMessage(String respInfo) {
        super.showErrorMessage(respInfo);
    }

    private void superOnPricesLoaded(String result) {
        // Calls the parent explicitly; calling onPricesLoaded here would re-enter the override and
        // re-post the reply endlessly.
        super.onPricesLoaded(result);
    }
}
