/*
 * Runs the field selection screen's setup in a fixed order and moves its network-result handling
 * onto the main thread. init creates the adapter, reads the fieldModel, priceModel and from extras
 * and calls initFields, all before super.onCreate. setContentView then triggers onViewChanged,
 * which binds views and listeners and calls initViews, starting the area request. onAreaLoaded,
 * onFieldsLoaded, stopRefresh, showErrorMessage and handleVersionResponse each post the base
 * implementation to a main-looper Handler, so it runs there whatever thread calls it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.adapter.enroll.ContextFieldAdapter;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FieldSelectActivity_ extends FieldSelectActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init registers this activity with the notifier installed here, so the swap must come
        // first and the restore after.
        OnViewChangedNotifier previousAnnotationHelper = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        this.init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousAnnotationHelper);
        this.setContentView(R.layout.activity_field_select);
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Created before initViews runs, since initViews sets the adapter's item listener and puts
        // it on the list.
        this.adapter = ContextFieldAdapter.create(this);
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
        // Below SDK level 5, the first press of key code 4 calls onBackPressed and then falls
        // through to default handling.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.listView = (PullToRefreshListView) finder.findViewById(R.id.listView);
        this.filterLayout = (LinearLayout) finder.findViewById(R.id.filterLayout);
        this.backButton = (ImageButton) finder.findViewById(R.id.back_button);
        this.titleView = (TextView) finder.findViewById(R.id.title_view);
        this.areaView = (TextView) finder.findViewById(R.id.areaView);

        // Listeners attach only to views present in the layout; a missing id skips that listener.
        View view_new_hint = finder.findViewById(R.id.new_hint);
        if (view_new_hint != null) {
            view_new_hint.setOnClickListener(new FieldSelectEnrollClickListener(this));
        }

        if (this.areaView != null) {
            this.areaView.setOnClickListener(new FieldSelectAreaClickListener(this));
        }

        View view_enroll_hint = finder.findViewById(R.id.enroll_hint);
        if (view_enroll_hint != null) {
            view_enroll_hint.setOnClickListener(new FieldSelectServiceClickListener(this));
        }

        if (this.backButton != null) {
            this.backButton.setOnClickListener(new FieldSelectBackClickListener(this));
        }

        // Runs after all view fields are assigned, since initViews uses listView and filterLayout
        // directly.
        this.initViews();
    }

    private void loadExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        // Missing keys leave fields at their current values.
        if (extras_ != null) {
            if (extras_.containsKey("fieldModel")) {
                this.fieldModel = (FieldModel) extras_.getSerializable("fieldModel");
            }

            if (extras_.containsKey("priceModel")) {
                this.priceModel = (PriceModel) extras_.getSerializable("priceModel");
            }

            if (extras_.containsKey("from")) {
                this.sourceType = extras_.getInt("from");
            }
        }

    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Refreshes only the extras fields; views and loaded data are not reloaded by this
        // override.
        this.loadExtras();
    }

    @Override
    public void handleVersionResponse(final String msg) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                FieldSelectActivity_.super.handleVersionResponse(msg);
            }
        });
    }

    @Override
    public void showErrorMessage(final String msg) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                FieldSelectActivity_.super.showErrorMessage(msg);
            }
        });
    }

    @Override
    public void onAreaLoaded(final String msg) {
        // The base onAreaLoaded builds views and starts loadFields, so this post runs it on the
        // main thread.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                FieldSelectActivity_.super.onAreaLoaded(msg);
            }
        });
    }

    @Override
    public void stopRefresh() {
        // The base onFieldsLoaded and showErrorMessage call stopRefresh through this override, so
        // ending the refresh is posted again and happens in a later main-loop turn than the rest
        // of their work.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                FieldSelectActivity_.super.stopRefresh();
            }
        });
    }

    @Override
    public void onFieldsLoaded(final String msg) {
        // The list is updated inside the posted Runnable, keeping fieldList and adapter changes on
        // the main thread.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                FieldSelectActivity_.super.onFieldsLoaded(msg);
            }
        });
    }
}
