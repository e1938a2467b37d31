/*
 * Subclass that assembles the appointment screen. onCreate swaps in its own view-change notifier
 * while registering itself, then sets the layout, which triggers onViewChanged to look up each
 * view, attach click listeners and call initViews. The four response and message overrides each
 * post a runnable to a main-looper handler instead of running inline, so base logic that touches
 * views runs on the main thread. The base versions stay reachable through private superX methods
 * and the static callSuperX helpers, which other classes in this package can call with the
 * activity.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppointmentActivity_
    extends com.student.xiaomuxc.ui.activity.appointment.AppointmentActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread calls
     * the overrides.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    /**
     * Static package-level bridges to the private superX methods, which other classes cannot reach
     * directly.
     */
    static void callSuperShowErrorMessage(AppointmentActivity_ activity, String msg) {
        activity.superShowErrorMessage(msg);
    }

    static void callSuperHandleVersionResponse(AppointmentActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    static void callSuperOnTrainerInfoResponse(AppointmentActivity_ activity, String response) {
        activity.superOnTrainerInfoResponse(response);
    }

    static void callSuperOnAppointmentResponse(AppointmentActivity_ activity, String response) {
        activity.superOnAppointmentResponse(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap lasts only through prepareWindow and super.onCreate, so
        // registerOnViewChangedListener attaches this activity to its own notifier; the previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        prepareWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires notifyViewChanged, which runs onViewChanged and through it
        // initViews, after the base onCreate has finished.
        setContentView(R.layout.activity_appointment);
    }

    private void prepareWindow(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Window features must be requested before content is set, which is why this runs ahead of
        // setContentView; saveActivityRef sets activityContext before any view code can use it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveActivityRef();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so any way of setting content rebinds the views.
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
        // Only below the ECLAIR SDK level does a first, non-repeated back key call onBackPressed;
        // the key is passed to super in every case.
        if ((SdkVersionHelper.getSdkInt()<Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null if the layout lacks the id; listeners are attached only to views
        // that were found.
        photoView = ((ImageView) hasViews.findViewById(R.id.photoView));
        nameView = ((TextView) hasViews.findViewById(R.id.nameView));
        titleView = ((TextView) hasViews.findViewById(R.id.titleView));
        contentInput = ((EditText) hasViews.findViewById(R.id.contentInput));
        backButton = ((ImageButton) hasViews.findViewById(R.id.backButton));
        sexView = ((ImageView) hasViews.findViewById(R.id.sexView));
        bookButton = ((Button) hasViews.findViewById(R.id.bookButton));
        emptyView = ((TextView) hasViews.findViewById(R.id.emptyView));
        ageView = ((TextView) hasViews.findViewById(R.id.ageView));
        fieldView = ((TextView) hasViews.findViewById(R.id.fieldView));
        phoneView = ((TextView) hasViews.findViewById(R.id.phoneView));
        periodContainer = ((LinearLayout) hasViews.findViewById(R.id.periodContainer));
        if (phoneView!= null) {
            // Tapping the phone view goes through the listener named AppointmentCallClickListener.
            phoneView.setOnClickListener(new AppointmentCallClickListener(this));
        }
        {
            // panelField and panelAppointment are looked up only to attach their listeners and are
            // not kept in fields.
            View view = hasViews.findViewById(R.id.panelField);
            if (view!= null) {
                view.setOnClickListener(new AppointmentMapClickListener(this));
            }
        }
        if (backButton!= null) {
            backButton.setOnClickListener(new AppointmentCloseClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.panelAppointment);
            if (view!= null) {
                view.setOnClickListener(new AppointmentSubmitClickListener(this));
            }
        }
        if (emptyView!= null) {
            emptyView.setOnClickListener(new AppointmentPeriodClickListener(this));
        }
        if (photoView!= null) {
            photoView.setOnClickListener(new AppointmentCoachInfoClickListener(this));
        }
        // Called last because initViews writes to titleView and bookButton and starts the trainer
        // request.
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 2893, the code chooseCoursePeriod uses, is handled; resultCode is forwarded, but
        // showSelectedPeriods decides from data alone.
        switch (requestCode) {
            case 2893:
                showSelectedPeriods(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMessage(final String msg) {
        handler_.post(
            new AppointmentErrorMessageRunnable(
                this, msg));
    }

    @Override
    public void handleVersionResponse(final String response) {
        handler_.post(
            new AppointmentVersionResponseRunnable(
                this, response));
    }

    @Override
    public void onTrainerInfoResponse(final String response) {
        // Posting defers the base handler to a later main-thread turn even when this is already
        // called on the main thread.
        handler_.post(
            new AppointmentTrainerInfoResponseRunnable(
                this, response));
    }

    @Override
    public void onAppointmentResponse(final String response) {
        handler_.post(
            new AppointmentSubmitResponseRunnable(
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

    private void superOnTrainerInfoResponse(String response) {
        super.onTrainerInfoResponse(response);
    }

    private void superOnAppointmentResponse(String response) {
        super.onAppointmentResponse(response);
    }

}
