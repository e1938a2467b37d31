/*
 * Subclass that assembles the coach-info screen. prepareWindow reads the trainer from the
 * launching intent before super.onCreate; setContentView then fires onViewChanged, which looks up
 * the views, attaches click listeners and calls initViews. Because the trainer is read first,
 * showTrainerInfo already sees it when initViews runs. The error and version overrides post to a
 * main-looper handler, and private superX methods with static callSuperX helpers give access to
 * the base versions.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.TrainerModel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CoachInfoActivity_
    extends com.student.xiaomuxc.ui.activity.appointment.CoachInfoActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    static void callSuperShowErrorMessage(CoachInfoActivity_ activity, String msg) {
        activity.superShowErrorMessage(msg);
    }

    static void callSuperHandleVersionResponse(CoachInfoActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap lasts only through prepareWindow and super.onCreate, so this activity registers
        // on its own notifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        prepareWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_coach_info);
    }

    private void prepareWindow(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must run before initViews, which renders whatever trainer holds; a missing extras bundle
        // or key leaves trainer null, and showTrainerInfo then fills nothing.
        loadTrainerFromIntent();
        // Window features must be requested before setContentView, which runs later in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveActivityRef();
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
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        photoView = ((ImageView) hasViews.findViewById(R.id.photoView));
        bookButton = ((Button) hasViews.findViewById(R.id.bookButton));
        nameView = ((TextView) hasViews.findViewById(R.id.nameView));
        sexView = ((ImageView) hasViews.findViewById(R.id.sexView));
        titleView = ((TextView) hasViews.findViewById(R.id.titleView));
        backButton = ((ImageButton) hasViews.findViewById(R.id.backButton));
        phoneView = ((TextView) hasViews.findViewById(R.id.phoneView));
        ageView = ((TextView) hasViews.findViewById(R.id.ageView));
        commentCountView = ((TextView) hasViews.findViewById(R.id.commentCountView));
        // Only the phone view, comment panel, rules panel and back button get listeners; photoView
        // and commentCountView only display data here.
        if (phoneView!= null) {
            phoneView.setOnClickListener(new CoachInfoCallClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.panelComment);
            if (view!= null) {
                view.setOnClickListener(new CoachInfoCommentsClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.panelAppointmentRules);
            if (view!= null) {
                view.setOnClickListener(new CoachInfoRulesClickListener(this));
            }
        }
        if (backButton!= null) {
            backButton.setOnClickListener(new CoachInfoCloseClickListener(this));
        }
        // Called after every lookup, since initViews writes to titleView and bookButton and
        // renders the trainer.
        initViews();
    }

    private void loadTrainerFromIntent() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // The key matches the one openCoachInfo uses on the appointment screen.
            if (extras_.containsKey("trainerModel")) {
                trainer = (TrainerModel) extras_.getSerializable("trainerModel");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent re-reads the trainer; if the new intent lacks the key, the previous trainer
        // stays.
        super.setIntent(newIntent);
        loadTrainerFromIntent();
    }

    @Override
    public void showErrorMessage(final String msg) {
        // Posted so the base message handling runs on the main thread, whatever thread calls this.
        handler_.post(
            new CoachInfoErrorMessageRunnable(
                this, msg));
    }

    @Override
    public void handleVersionResponse(final String response) {
        handler_.post(
            new CoachInfoVersionResponseRunnable(
                this, response));
    }

    /**
     * Private wrappers that call the base implementations directly, bypassing the posting
     * overrides above.
     */
    private void superShowErrorMessage(String msg) {
        super.showErrorMessage(msg);
    }

    private void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

}
