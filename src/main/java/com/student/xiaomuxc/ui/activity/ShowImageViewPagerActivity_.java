/*
 * Subclass of ShowImageViewPagerActivity that wires it to activity_show_image_view_pager. init_
 * gets the adapter, reads the position and URL list from the extras, removes the title and sets
 * the context, all before the layout is set. onViewChanged then binds the pager and back button
 * and calls setupPager. The error and version-response overrides are posted to a main-looper
 * Handler, and the posted tasks reach the superclass code through the static callSuper entry
 * points.
 */
package com.student.xiaomuxc.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.ImageAdapter_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShowImageViewPagerActivity_
    extends ShowImageViewPagerActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Entry points for the posted helpers to reach the superclass implementations.
    static void callSuperShowErrorMessage(ShowImageViewPagerActivity_ activity, String message) {
        activity.superShowErrorMessage(message);
    }

    static void callSuperHandleVersionResponse(ShowImageViewPagerActivity_ activity, String message) {
        activity.superHandleVersionResponse(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is active only while init_ and super.onCreate run; the previous
        // one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_show_image_view_pager);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter must exist before setupPager runs from onViewChanged, so it is obtained
        // first.
        imageAdapter = ImageAdapter_.getInstance_(this);
        loadIntentExtras();
        // Requested before onCreate sets the layout, as window features must be.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initContext();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((SdkVersionHelper.getSdkInt()<Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // The key still reaches the superclass after the pre-ECLAIR back handling above.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPager = ((ViewPager) hasViews.findViewById(R.id.vp_images));
        {
            View view = hasViews.findViewById(R.id.backButton);
            if (view!= null) {
                view.setOnClickListener(new ShowImageViewPagerClickListener(this));
            }
        }
        // Runs only after viewPager is bound, because setupPager attaches the adapter to it.
        setupPager();
    }

    private void loadIntentExtras() {
        Intent intent_ = this.getIntent();
        Bundle extras_ = intent_.getExtras();
        // With no extras, position stays 0 and imageUrls stays null.
        if (extras_ == null) {
        } else {
            if (extras_.containsKey("position")) {
                position = extras_.getInt("position");
            }
            if (extras_.containsKey("imageUrlList")) {
                imageUrls = extras_.getStringArrayList("imageUrlList");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads position and the URL list whenever the intent is replaced through setIntent.
        loadIntentExtras();
    }

    @Override
    public void showErrorMessage(final String error) {
        handler_.post(new ShowImageViewPagerErrorMessageTask(this, error));
    }

    @Override
    public void handleVersionResponse(final String string) {
        handler_.post(new ShowImageViewPagerVersionResponseTask(this, string));
    }

    private void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }

    private void superHandleVersionResponse(String message) {
        super.handleVersionResponse(message);
    }
}
