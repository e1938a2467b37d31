/*
 * Subclass that hooks SelectQuestionActivity into AndroidAnnotations view injection. onCreate
 * registers it with its own notifier, creates the number adapter and runs init before
 * super.onCreate, then sets the picker layout. Every setContentView overload calls onViewChanged,
 * which finds the grid and the two buttons, attaches their click and item listeners and calls
 * setupGrid. Error and version callbacks are posted to the main looper so the superclass versions
 * run on the UI thread.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.exercise.ContextNumberAdapter;

public final class SelectQuestionActivity_ extends SelectQuestionActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The own notifier is active only during initComponents and super.onCreate, so the
        // registration goes to it; the previous notifier is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        this.initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        this.setContentView(R.layout.activity_select_question);
    }

    private void initComponents(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter and the intent data from init must be ready before the layout is set,
        // because setupGrid uses both once onViewChanged runs.
        adapter = ContextNumberAdapter.create(this);
        // Requested before setContentView, as the platform requires for window features.
        this.requestWindowFeature(1);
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
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt()<5) {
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
        gridView = ((GridView) hasViews.findViewById(R.id.grid_view));
        backButton = hasViews.findViewById(2131558448);
        closeButton = hasViews.findViewById(R.id.close_btn);
        {
            // Each listener is attached only when its view exists, so a layout without one of them
            // still loads.
            if (closeButton!= null) {
                closeButton.setOnClickListener(new SelectQuestionCloseClickListener(this));
            }
        }
        {
            if (backButton!= null) {
                backButton.setOnClickListener(new SelectQuestionBackClickListener(this));
            }
        }
        {
            if (gridView!= null) {
                gridView.setOnItemClickListener(new SelectQuestionItemClickListener(this));
            }
        }
        // Called last, since setupGrid needs gridView found above.
        this.setupGrid();
    }

    @Override
    public void handleVersionResponse(final String response) {
        // Posting to the main-looper handler lets this be called from any thread; the superclass
        // method runs later on the UI thread.
        handler_.post(new SelectQuestionVersionResponseRunnable(this, response));
    }

    @Override
    public void showErrorMessage(final String message) {
        handler_.post(new SelectQuestionErrorMessageRunnable(this, message));
    }

    // lets the posted runnables reach the superclass implementations
    void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }
}
