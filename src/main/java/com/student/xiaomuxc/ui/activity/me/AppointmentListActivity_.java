package com.student.xiaomuxc.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.appointment.AppointmentAdapterFactory;

/**
 * Subclass of AppointmentListActivity that creates the adapter, binds the views and back button,
 * and moves response handling onto the main thread. onCreate runs init_ (adapter from
 * AppointmentAdapterFactory, then init) before super.onCreate, then sets the layout, and every
 * setContentView overload fires onViewChanged, which assigns the fields and calls setupViews.
 * showErrorMessage, handleVersionResponse, handleListResponse, handleUpdateResponse and
 * stopRefreshing each post a runnable to a main-looper Handler; the static access$ methods and the
 * private super* methods reach the parent versions.
 */
public final class AppointmentListActivity_ extends AppointmentListActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread regardless of the
     * calling thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    // Entry points that let the posted runnables reach the superclass implementations.
    static void access$2800(AppointmentListActivity_ activity, String message) {
        activity.superShowErrorMessage(message);
    }

    static void access$2900(AppointmentListActivity_ activity, String response, int type) {
        activity.superHandleUpdateResponse(response, type);
    }

    static void access$3000(AppointmentListActivity_ activity) {
        activity.superStopRefreshing();
    }

    static void access$3100(AppointmentListActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    static void access$3200(AppointmentListActivity_ activity, String response) {
        activity.superHandleListResponse(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
            .replaceNotifier(this.onViewChangedNotifier_);
        // The notifier is swapped in around init_ and super.onCreate so that the registration in
        // init_ lands on this activity's notifier; the old one is restored right after.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call fires onViewChanged, which runs setupViews and with it the first page load.
        setContentView(R.layout.activity_appointment_list);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter must exist before setContentView, because setupViews sets its action
        // listener and attaches it to the list straight away.
        adapter = AppointmentAdapterFactory.getInstance(this);
        requestWindowFeature(1);
        init();
    }

    @Override()
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies after the parent call, so the fields are re-bound whenever the
        // content view is replaced.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override()
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override()
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override()
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 a first back-key press is turned into onBackPressed; the event still
        // reaches the default handler.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) &&(keyCode == KeyEvent.KEYCODE_BACK) &&(event.getRepeatCount() == 0)) 
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        actionButton = (Button) hasViews.findViewById(R.id.action_button);
        refreshListView = (PullToRefreshListView) hasViews.findViewById(R.id.refresh_list_view);
        titleText = (TextView) hasViews.findViewById(R.id.title_text);
        // The back button is looked up by a raw id; the null check below allows the layout to lack
        // it.
        backButton = (ImageButton) hasViews.findViewById(2131558573);
        if (backButton != null) {
            backButton.setOnClickListener(new AppointmentBackClickListener(this));
        }
        // setupViews dereferences titleText, actionButton and refreshListView, so the layout has
        // to contain all three.
        setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 28839 is handled; any other result is ignored after the parent call.
        switch (requestCode) {
            case 28839:
                handleCommentResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Each override only queues the work; the parent logic runs on a later pass of the main
        // loop.
        handler.post(new AppointmentListErrorMessageRunnable(this, message));
    }

    @Override
    public void handleVersionResponse(String response) {
        handler.post(new AppointmentListVersionResponseRunnable(this, response));
    }

    @Override
    public void handleListResponse(String response) {
        handler.post(new AppointmentListListResponseRunnable(this, response));
    }

    @Override
    public void handleUpdateResponse(String response, int type) {
        handler.post(new AppointmentListUpdateResponseRunnable(this, response, type));
    }

    /**
     * The parent's handleListResponse and showErrorMessage call stopRefreshing, which dispatches
     * to this override, so the indicator stop is itself posted and runs after the handler that
     * asked for it.
     */
    @Override
    public void stopRefreshing() {
        handler.post(new AppointmentListStopRefreshRunnable(this));
    }

    /**
     * The private super* bridges call the parent method directly; calling the plain method name
     * instead would hit the posting override and queue the work again.
     */
    private void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }

    private void superHandleUpdateResponse(String response, int type) {
        super.handleUpdateResponse(response, type);
    }

    private void superStopRefreshing() {
        super.stopRefreshing();
    }

    private void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    private void superHandleListResponse(String response) {
        super.handleListResponse(response);
    }
}
