/*
 * Binds the enrollment screen. onCreate registers the view listener, obtains the field adapter and
 * sets the context before the base onCreate, then inflates the layout, which fires onViewChanged.
 * That callback looks up every view field, attaches click handlers for back, submit, the area
 * filter and the reason panel, and ends by calling initList, which starts the area request. The
 * load, failure and stop-refresh methods are overridden to post their base versions to a
 * main-looper handler, so network callbacks can arrive on any thread while the view work runs on
 * the UI thread.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.FieldListAdapter_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnrollActivity_ extends EnrollActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewRegistry = new OnViewChangedNotifier();
    /**
     * Bound to the main looper whichever thread creates it, so every posted runnable runs on the
     * UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewRegistry = OnViewChangedNotifier.replaceNotifier(viewRegistry);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewRegistry);
        // Setting the layout triggers onViewChanged and with it the whole start-up chain.
        setContentView(2130968603);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // The adapter is assigned before any view exists, so it is ready when initList attaches it
        // to the list.
        fieldAdapter = FieldListAdapter_.getInstance_(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initContext();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewRegistry.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewRegistry.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewRegistry.notifyViewChanged((HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK level 5 is an unrepeated back press turned into onBackPressed; otherwise
        // the super handler deals with it.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up by id each time a content view is set; any id missing from the
        // layout leaves its field null.
        priceContainer = ((LinearLayout) hasViews.findViewById(R.id.ll_field_price_container));
        titleText = ((TextView) hasViews.findViewById(R.id.tv_nav_title));
        typeGroup = ((RadioGroup) hasViews.findViewById(R.id.rg_field_type));
        fieldList = ((PullToRefreshListView) hasViews.findViewById(R.id.lv_field_list));
        submitButton = ((Button) hasViews.findViewById(R.id.bt_enroll_submit));
        backButton = ((ImageButton) hasViews.findViewById(R.id.ib_nav_back));
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    closeActivity();
                }
            });
        }
        if (submitButton!= null) {
            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onSubmitClicked(view);
                }
            });
        }
        {
            // Each block keeps its local view variable scoped to its own lookup and click handler.
            View view = hasViews.findViewById(R.id.rl_field_area_range_filter);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        showAreaPopup(view);
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.rl_enroll_apply_reason);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        openImagePreview(view);
                    }
                });
            }
        }
        // initList runs last, after every field it reads has been assigned.
        initList();
    }

    @Override
    public void stopRefresh() {
        // Posting rather than calling directly means the base method runs later, even when this is
        // called on the UI thread.
        handler.post(new Runnable() {

            @Override
            public void run() {
                EnrollActivity_.super.stopRefresh();
            }
        });
    }

    @Override
    public void onFieldsLoaded(final String response) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                // The response is captured as a final parameter so the runnable can hand it to the
                // base method.
                EnrollActivity_.super.onFieldsLoaded(response);
            }
        });
    }

    @Override
    public void onAreasLoaded(final String response) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                EnrollActivity_.super.onAreasLoaded(response);
            }
        });
    }

    @Override
    public void onRequestFailed(final String error) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                EnrollActivity_.super.onRequestFailed(error);
            }
        });
    }

}
