/*
 * Subclass of ApplyCashActivity that binds views and listeners at run time through the
 * AndroidAnnotations notifier and moves callbacks onto the main thread. onCreate installs its own
 * notifier while it registers, creates cardAdapter and calls initContext before super.onCreate.
 * After that, setContentView triggers onViewChanged. onCardsResponse and onApplyResponse are
 * overridden to post task objects on uiHandler, and those tasks call back through the superOn...
 * methods so the base handlers run on the UI thread.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.me.BankCardListAdapterCreator;

public final class ApplyCashActivity_ extends ApplyCashActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * This Handler is bound to the main looper, so every task posted below runs on the UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier must be current while initInjection registers, so the listener attaches to
        // injector; the previous notifier is put back afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector);
        initInjection(savedInstanceState);
        
        super.onCreate(savedInstanceState);
        
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_apply_cash);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // cardAdapter is created here, before any layout is set, so it already exists when the
        // card dialog can be opened.
        cardAdapter = (BankCardListAdapterCreator.create(this));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initContext(); ////此函数及以下函数是框架追加部分，用于在onCreate()方法调用之前执行某个方法
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Notifying after the layout is set makes onViewChanged run against views that now exist.
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key is handled by hand only below SDK level 5; every level then passes the
        // event to super.onKeyDown.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5)
        {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showErrorMessage(final String text) {
        // The task calls superShowErrorMessage on the UI thread, avoiding a loop back into this
        // override.
        uiHandler.post(new ApplyCashErrorTask(this, text));
    }

    @Override
    public void handleVersionResponse(final String descriptionText) {
        uiHandler.post(new ApplyCashVersionTask(this, descriptionText));
    }


    @Override
    public void onViewChanged(final org.androidannotations.api.view.HasViews injectionResolver) {
        // cardText is assigned before the null check below that attaches its click listener.
        this.cardText = ((TextView) injectionResolver.findViewById(R.id.text_bank_card));
        this.cashMoneyText = ((TextView) injectionResolver.findViewById(R.id.text_cash_money));
        {

            View view = injectionResolver.findViewById(R.id.button_submit);
            if (view != null) {
                view.setOnClickListener(new ApplyCashSubmitClickListener(this));
            }

        }
        {
            View view = injectionResolver.findViewById(R.id.button_back);
            if (view !=null) {
                view.setOnClickListener(new ApplyCashBackClickListener(this));
            }
        }
        {
            // The card text is itself the clickable control; its listener is attached only when
            // the view exists in the layout.
            if (this.cardText != null) {
                this.cardText.setOnClickListener(new ApplyCashCardClickListener(this));
            }
        }
        // showCashMoney needs cashMoneyText, assigned above, and cashCoupon, which initContext set
        // during onCreate.
        showCashMoney();
    }

    @Override
    public void onCardsResponse(final String responseText) {
        // The base handler changes views and shows toasts, so it is posted to the main looper
        // rather than run on the caller's thread.
        uiHandler.post(new ApplyCashCardsResponseTask(this, responseText));
    }

    @Override
    public void onApplyResponse(final String responseText) {
        // Posted for the same reason as onCardsResponse; the base handler may start an activity
        // and finish this one.
        uiHandler.post(new ApplyCashApplyResponseTask(this, responseText));
    }

    void superShowErrorMessage(String text) {
        super.showErrorMessage(text);
    }

    void superHandleVersionResponse(String descriptionText) {
        super.handleVersionResponse(descriptionText);
    }

    /**
     * Entry point for the posted tasks; calling onCardsResponse from them would post again instead
     * of running the base handler.
     */
    void superOnCardsResponse(String responseText) {
        super.onCardsResponse(responseText);
    }

    void superOnApplyResponse(String responseText) {
        super.onApplyResponse(responseText);
    }

}
