/*
 * Extends the field detail screen with the wiring it runs on: during onCreate it reads the from,
 * priceModel and fieldModel extras into fields, binds the layout's views and click listeners, then
 * fills them in. The order is fixed. Extras load before bindContext, and super.onCreate runs while
 * this instance's notifier is installed. Only the later setContentView triggers onViewChanged,
 * view binding and populateViews. handleVersionResponse and showErrorMessage are re-posted to a
 * main-looper Handler so the base versions run on the main thread.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FieldDetailActivity_ extends FieldDetailActivity
        implements HasViews, OnViewChangedListener {
    /**
     * Holds the listener registered in init; each setContentView override calls notifyViewChanged
     * on it, which calls onViewChanged.
     */
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so every Runnable posted here runs on the main thread, even when
     * posted from a worker thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current, so init must run
        // after this swap and before the previous notifier is restored below.
        OnViewChangedNotifier previousAnnotationHelper = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousAnnotationHelper);
        // Runs after super.onCreate; the setContentView override below then fires onViewChanged,
        // which binds views and calls populateViews.
        setContentView(R.layout.activity_field_detail);
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
        requestWindowFeature(1);
        // Extras are already loaded here, so bindContext can read fromSource, selectedPrice and
        // field.
        bindContext();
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
        // On SDK levels below 5, a first press (repeat count 0) of key code 4 calls onBackPressed;
        // the event is still passed to the default handler afterward.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.addressText = (TextView) finder.findViewById(R.id.addressText);
        this.photosContainer = (LinearLayout) finder.findViewById(R.id.photosContainer);
        this.onlinePayText = (TextView) finder.findViewById(R.id.onlinePayText);
        this.titleText = (TextView) finder.findViewById(R.id.titleText);
        this.discountIcon = (ImageView) finder.findViewById(R.id.discountIcon);
        this.priceContainer = (LinearLayout) finder.findViewById(R.id.priceContainer);
        this.contentText = (TextView) finder.findViewById(R.id.contentText);
        this.rangeText = (TextView) finder.findViewById(R.id.rangeText);
        this.enrollHint = (TextView) finder.findViewById(R.id.enroll_hint);
        this.discountLabel = (TextView) finder.findViewById(R.id.discountLabel);
        this.detailText = (TextView) finder.findViewById(R.id.new_hint);
        this.coverImage = (ImageView) finder.findViewById(R.id.coverImage);
        this.enrollCountText = (TextView) finder.findViewById(R.id.enrollCountText);
        // Each listener is attached only when its view exists in the layout; a missing id leaves
        // that view field null without failing.
        if (this.enrollHint != null) {
            this.enrollHint.setOnClickListener(new FieldDetailCustomerServiceClickListener(this));
        }
        if (this.detailText != null) {
            this.detailText.setOnClickListener(new FieldDetailEnrollClickListener(this));
        }
        View view_imgback = finder.findViewById(R.id.back_button);
        if (view_imgback != null) {
            view_imgback.setOnClickListener(new FieldDetailBackClickListener(this));
        }
        // Runs last, after all view fields are assigned, so populateViews can use them.
        populateViews();
    }

    private void loadExtras() {
        // A key absent from the extras leaves its field unchanged, and a null extras Bundle
        // changes nothing; the Serializable values are cast to the model types as stored.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("from")) {
                this.fromSource = extras_.getInt("from");
            }
            if (extras_.containsKey("priceModel")) {
                this.selectedPrice = (PriceModel) extras_.getSerializable("priceModel");
            }
            if (extras_.containsKey("fieldModel")) {
                this.field = (FieldModel) extras_.getSerializable("fieldModel");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // This override re-reads the extras only; views already populated are not refreshed by it.
        loadExtras();
    }

    @Override
    public void handleVersionResponse(final String msg) {
        // Posting defers the base call to a later main-loop turn, even when it is already called
        // on the main thread.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                FieldDetailActivity_.super.handleVersionResponse(msg);
            }
        });
    }

    @Override
    public void showErrorMessage(final String error) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                FieldDetailActivity_.super.showErrorMessage(error);
            }
        });
    }
}
