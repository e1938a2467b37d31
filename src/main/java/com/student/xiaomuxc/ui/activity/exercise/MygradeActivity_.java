/*
 * Subclass that hooks MygradeActivity into AndroidAnnotations view injection. onCreate registers
 * it with its own notifier, creates the adapter and runs init, all before super.onCreate, and then
 * sets the grade layout. Every setContentView overload calls the notifier, which calls
 * onViewChanged to find the views, attach the back and list item listeners and call refreshView.
 * Results for request 1002 go to onDetailResult, and error and version callbacks are posted to the
 * main looper as runnables that call back into the superclass methods.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.exercise.ContextGradeAdapter;

public final class MygradeActivity_ extends MygradeActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The own notifier is swapped in only around initComponents and super.onCreate, so this
        // activity's registration lands in it; the previous notifier is then put back.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        this.initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        this.setContentView(R.layout.activity_mygrade);
    }

    private void initComponents(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter must exist before the layout is set, because refreshView uses it as soon as
        // onViewChanged runs.
        adapter = ContextGradeAdapter.create(this);
        // Window features must be requested before setContentView, which is why this sits in
        // initComponents.
        this.requestWindowFeature(1);
        // init runs before the layout is set, so loadGrades has filled the list before
        // onViewChanged calls refreshView.
        this.init();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the back key is turned into onBackPressed here; both branches still
        // return the default key handling.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.title_view));
        listView = ((ListView) hasViews.findViewById(R.id.list_view));
        actionButton = ((Button) hasViews.findViewById(R.id.action_btn));
        backButton = ((ImageButton) hasViews.findViewById(R.id.back_btn));
        {
            // Each listener is attached only when its view exists in the layout, so a missing view
            // does not throw.
            if (backButton != null) {
                backButton.setOnClickListener(new MyGradeBackClickListener(this));
            }
        }
        {
            if (listView != null) {
                listView.setOnItemClickListener(new MyGradeItemClickListener(this));
            }
        }
        // Called last, since refreshView uses titleView, actionButton and listView found above.
        this.refreshView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002, the one openGradeDetail uses, is passed on; other codes are
        // ignored here.
        switch(requestCode) {
            case 1002:
            {
                onDetailResult(resultCode, data);
                break;
            }
        }
    }

    @Override
    public void showErrorMessage(final String message) {
        // Posting to the main-looper handler lets this be called from any thread; the superclass
        // method runs later on the UI thread.
        handler_.post(new MyGradeErrorMessageRunnable(this, message));
    }

    @Override
    public void handleVersionResponse(final String response) {
        // Posted like showErrorMessage, so the inherited handling always runs on the UI thread.
        handler_.post(new MyGradeVersionResponseRunnable(this, response));
    }

    // lets the posted runnables reach the superclass implementations
    void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }

    void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }
}
