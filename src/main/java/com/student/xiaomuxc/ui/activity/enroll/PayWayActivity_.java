/*
 * Wires PayWayActivity to its layout and intent extras. onCreate swaps in this instance's view
 * notifier around init_, which loads "fieldModel", requests window feature 1 and reads the pay
 * way; only then is the layout set. Every setContentView variant notifies listeners, so
 * onViewChanged binds the title, back button and both icons, attaches the three click listeners
 * and paints the icons. Version and error callbacks are re-posted to the main looper before the
 * superclass handling runs.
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
import com.student.xiaomuxc.model.FieldModel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PayWayActivity_ extends PayWayActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so reposted callbacks run their superclass handling on the UI
     * thread whatever thread they arrive on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables to reach the superclass implementations
    static void callSuperHandleVersionResponse(PayWayActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    static void callSuperShowErrorMessage(PayWayActivity_ activity, String respInfo) {
        activity.superShowErrorMessage(respInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While viewHelper is installed, registerOnViewChangedListener in init_ attaches this
        // activity to it; restoring the previous notifier afterwards sends later registrations
        // back where they were.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // requestWindowFeature in init_ must precede setting content, which is why the layout is
        // set last; this call then triggers onViewChanged.
        setContentView(R.layout.activity_pay_way);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadFieldModel();
        requestWindowFeature(1);
        readIntent();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the super call lets findViewById in onViewChanged see the new view
        // hierarchy.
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
        // onBackPressed only exists from SDK 5, so on older SDKs the first back press (repeat
        // count 0) is routed to it by hand; held-key repeats are skipped.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleText = ((TextView) hasViews.findViewById(R.id.txt_title));
        backButton = ((ImageButton) hasViews.findViewById(R.id.imgbtn_back));
        onlineIcon = ((ImageView) hasViews.findViewById(R.id.online_icon));
        offlineIcon = ((ImageView) hasViews.findViewById(R.id.offline_icon));
        // Views absent from the layout come back null, so each listener is attached only when its
        // view exists.
        if (backButton != null) {
            backButton.setOnClickListener(new PayWayBackClickListener(this));
        }
        View view = hasViews.findViewById(R.id.online_layout);
        if (view != null) {
            view.setOnClickListener(new PayWayOnlineClickListener(this));
        }
        View view2 = hasViews.findViewById(R.id.offline_layout);
        if (view2 != null) {
            view2.setOnClickListener(new PayWayOfflineClickListener(this));
        }
        // Icons can only be painted once onlineIcon and offlineIcon are bound; payWay was already
        // read in init_ before the layout was set.
        updatePayWayIcons();
    }

    /**
     * Without extras or the "fieldModel" key, fieldModel keeps its current value, initially null,
     * which onOnlinePayClick treats as no online payment.
     */
    private void loadFieldModel() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("fieldModel")) {
                fieldModel = ((FieldModel) extras_.getSerializable("fieldModel"));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading here keeps fieldModel in step with the new intent; payWay is not re-read.
        loadFieldModel();
    }

    @Override
    public void handleVersionResponse(String response) {
        mainHandler.post(new PayWayVersionResponseRunnable(this, response));
    }

    @Override
    public void showErrorMessage(String respInfo) {
        mainHandler.post(new PayWayErrorRunnable(this, respInfo));
    }

    private void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    private void superShowErrorMessage(String respInfo) {
        super.showErrorMessage(respInfo);
    }
}
