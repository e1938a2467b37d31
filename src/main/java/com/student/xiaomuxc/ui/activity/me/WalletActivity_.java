/*
 * Subclass of the wallet activity that binds the pager, tab indicator and back button once the
 * layout is set, then builds the tabs. onCreate registers this instance on its own notifier,
 * requests a title-less window, calls init, runs the parent onCreate and sets the layout. Setting
 * the layout triggers onViewChanged. Error and version callbacks are posted to a main-looper
 * Handler rather than running the parent code in place.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class WalletActivity_ extends WalletActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    // Entry points that let the posted runnables reach the superclass implementations.
    static void access$2700(WalletActivity_ activity, String description) {
        activity.superShowErrorMessage(description);
    }

    static void access$2800(WalletActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap covers only init_ and the parent onCreate; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_wallet);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the parent call lets onViewChanged find the views of the new layout; all
        // three overloads do this.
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
        // Below SDK level 5, a first back key press calls onBackPressed directly, and the event is
        // still passed to the parent.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPager = ((ViewPager) hasViews.findViewById(R.id.view_pager));
        tabIndicator = ((TabPageIndicator) hasViews.findViewById(R.id.tab_indicator));
        backButton = ((ImageButton) hasViews.findViewById(R.id.back_button));
        if (backButton != null) {
            backButton.setOnClickListener(new WalletBackClickListener(this));
        }
        // setupViews runs only after viewPager and tabIndicator are assigned, and runs again
        // whenever the content view is replaced, building a fresh adapter each time.
        setupViews();
    }

    /**
     * Posts to the main looper, so the tasks run on the UI thread whatever the calling thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void showErrorMessage(String description) {
        handler.post(new WalletErrorTask(this, description));
    }

    @Override
    public void handleVersionResponse(String response) {
        handler.post(new WalletVersionTask(this, response));
    }

    /**
     * Direct calls to the parent versions that skip the posting overrides, so a task does not post
     * itself again.
     */
    private void superShowErrorMessage(String description) {
        super.showErrorMessage(description);
    }

    private void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }
}
