/*
 * Sets up the order result screen. Before super.onCreate it reads the orderId and success extras.
 * setContentView then triggers onViewChanged, which binds the status views, attaches three click
 * listeners and shows the status. The notifier swap around init ties this activity's view
 * callbacks to its own notifier. showErrorMessage and handleVersionResponse post the base versions
 * to a main-looper Handler.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderResultActivity_ extends OrderResultActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init registers the listener with whichever notifier is current, so it must run between
        // this swap and the restore.
        OnViewChangedNotifier previousAnnotationHelper = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        this.init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousAnnotationHelper);
        this.setContentView(R.layout.activity_order_result);
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.loadExtras();
        this.requestWindowFeature(1);
        this.initFields();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, the first press of key code 4 calls onBackPressed before default
        // handling.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.statusIcon = (ImageView) finder.findViewById(R.id.statusIcon);
        this.titleView = (TextView) finder.findViewById(R.id.title_view);
        // Bound from the hint_tvy id; updateStatus writes the result text into it.
        this.statusText = (TextView) finder.findViewById(R.id.hint_tvy);
        this.backButton = (ImageButton) finder.findViewById(R.id.back_button);

        View view_order_detail_hint = finder.findViewById(R.id.order_detail_hint);
        if (view_order_detail_hint != null) {
            view_order_detail_hint.setOnClickListener(new OrderResultViewOrderClickListener(this));
        }

        // back_button gets the close listener and useimg gets the back listener; each is attached
        // only if its view exists.
        if (this.backButton != null) {
            this.backButton.setOnClickListener(new OrderResultCloseClickListener(this));
        }

        View view_useimg = finder.findViewById(R.id.useimg);
        if (view_useimg != null) {
            view_useimg.setOnClickListener(new OrderResultBackClickListener(this));
        }

        // Runs last because it writes to statusIcon and statusText without null checks, so the
        // layout must contain both ids.
        this.updateStatus();
    }

    private void loadExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        // Without a success extra, the flag keeps its default, so the failure status is shown.
        if (extras_ != null) {
            if (extras_.containsKey("orderId")) {
                this.orderId = extras_.getString("orderId");
            }

            if (extras_.containsKey("success")) {
                this.success = extras_.getBoolean("success");
            }
        }

    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads orderId and success only; this override does not update the status shown.
        this.loadExtras();
    }

    @Override
    public void showErrorMessage(final String msg) {
        // Posting puts the base call on the main thread, deferred to a later loop turn.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                OrderResultActivity_.super.showErrorMessage(msg);
            }
        });
    }

    @Override
    public void handleVersionResponse(final String msg) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                OrderResultActivity_.super.handleVersionResponse(msg);
            }
        });
    }
}
