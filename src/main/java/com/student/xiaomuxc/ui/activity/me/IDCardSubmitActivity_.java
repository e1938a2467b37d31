/*
 * Builds the ID card screen: reads the "from" and "userModel" extras, removes the title bar,
 * inflates the layout, then finds each view, attaches click listeners and calls updateViews. Order
 * matters: extras are loaded in init_ before setContentView, and each setContentView override
 * notifies viewHelper. viewHelper then calls onViewChanged, so updateViews already sees origin
 * set. Error, version and response callbacks are reposted through mainHandler so their base
 * implementations run on the main thread.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.orm.UserModel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IDCardSubmitActivity_
    extends IDCardSubmitActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity; it collects the listener registered in init_ and fires
     * onViewChanged whenever a content view is set.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private android.os.Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes viewHelper the current shared notifier while init_ and
        // super.onCreate run, so registration lands on it. The previous notifier is put back
        // afterwards so other screens keep theirs.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Called after the previous notifier is restored; the notification still reaches
        // onViewChanged because the setContentView override calls viewHelper directly.
        setContentView(com.student.xiaomuxc.R.layout.layout_me_idcard_submit);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        loadExtras();
        // requestWindowFeature must be called before any content view is set, which is why init_
        // runs before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bindContext();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the back key is not turned into onBackPressed by the platform, so the first
        // press (repeat count 0) is routed there by hand; super still handles the key either way.
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lookups may return null. Each click listener is attached only when its view exists, and
     * updateViews runs last so the fields it changes are already assigned.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        headerText = ((TextView) hasViews.findViewById(com.student.xiaomuxc.R.id.txt_title));
        sexLayout = ((LinearLayout) hasViews.findViewById(com.student.xiaomuxc.R.id.layout_verify_sex));
        backButton = ((ImageButton) hasViews.findViewById(com.student.xiaomuxc.R.id.btn_idcard_back));
        femaleRadio = ((RadioButton) hasViews.findViewById(com.student.xiaomuxc.R.id.radio_teacher_female));
        noticeText = ((TextView) hasViews.findViewById(com.student.xiaomuxc.R.id.txt_idcard_notice));
        maleRadio = ((RadioButton) hasViews.findViewById(com.student.xiaomuxc.R.id.radio_teacher_male));
        tipText = ((TextView) hasViews.findViewById(com.student.xiaomuxc.R.id.txt_idcard_tip));
        statusText = ((TextView) hasViews.findViewById(com.student.xiaomuxc.R.id.txt_idcard_status));
        verifyLayout = ((RelativeLayout) hasViews.findViewById(com.student.xiaomuxc.R.id.layout_idcard_submit));
        submitButton = ((TextView) hasViews.findViewById(com.student.xiaomuxc.R.id.btn_submit));
        View nameView = hasViews.findViewById(com.student.xiaomuxc.R.id.txt_idcard_name_value);
        if (nameView != null) {
            nameView.setOnClickListener(new IDCardSubmitRealNameClickListener(this));
        }
        View cancelView = hasViews.findViewById(com.student.xiaomuxc.R.id.btn_cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(new IDCardSubmitCancelClickListener(this));
        }
        if (backButton!= null) {
            backButton.setOnClickListener(new IDCardSubmitBackClickListener(this));
        }
        if (sexLayout!= null) {
            sexLayout.setOnClickListener(new IDCardSubmitBirthDateClickListener(this));
        }
        if (submitButton!= null) {
            submitButton.setOnClickListener(new IDCardSubmitVerifyClickListener(this));
        }
        View numberView = hasViews.findViewById(com.student.xiaomuxc.R.id.txt_idcard_number_value);
        if (numberView != null) {
            numberView.setOnClickListener(new IDCardSubmitIdCardNumberClickListener(this));
        }
        updateViews();
    }

    /**
     * A missing bundle or key leaves origin at 0 and userModel at null. The keys match the bundle
     * MyInfoActivity.openIdCardSubmit builds.
     */
    private void loadExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras!= null) {
            if (extras.containsKey("from")) {
                origin = (extras.getInt("from"));
            }
            if (extras.containsKey("userModel")) {
                userModel = ((UserModel) extras.getSerializable("userModel"));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent replaces origin and userModel through loadExtras, but updateViews is not
        // re-run here, so visibility keeps the old origin.
        super.setIntent(newIntent);
        loadExtras();
    }

    @Override
    public void showErrorMessage(final String errMsg) {
        // Posting to the main looper runs the base implementation on the UI thread whatever thread
        // called this; it runs later, after this method has returned.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IDCardSubmitActivity_.super.showErrorMessage(errMsg);
            }
        });
    }

    @Override
    public void handleVersionResponse(final String response) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IDCardSubmitActivity_.super.handleVersionResponse(response);
            }
        });
    }

    @Override
    public void onResponse(final String response) {
        // Same reposting as above. The base onResponse shows toasts, saves and finishes the
        // activity, so it is kept on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IDCardSubmitActivity_.super.onResponse(response);
            }
        });
    }

}
