/*
 * Binds ExplainActivity to its layout and then shows the explanation. onCreate makes this
 * instance's injector the current notifier while init runs, so the listener registration there
 * lands on it. init requests a window feature and calls loadExercise to read the Intent extra.
 * Setting the layout fires onViewChanged, which binds explainText, gives three views the shared
 * handleClick and calls showExplain. The text is therefore set only once both the exercise and the
 * view exist.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class ExplainActivity_ extends ExplainActivity implements HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier that drives onViewChanged on each setContentView call.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private Handler uiHandler;

    public ExplainActivity_() {
        this.uiHandler = new Handler(Looper.getMainLooper());
    }

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        this.init(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before, so later activities are not left wired to
        // this one.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        this.setContentView(R.layout.activity_explain);
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Must come before the setContentView call at the end of onCreate, since window features
        // cannot be requested after content is set.
        this.requestWindowFeature(1);
        this.loadExercise();
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.injector.notifyViewChanged((HasViews) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged((HasViews) this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged((HasViews) this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the platform does not call onBackPressed itself, so a first,
        // non-repeated press of key code 4 triggers it here before normal handling.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }

        return super.onKeyDown(keyCode, event);
    }

    public void onViewChanged(HasViews hasViews) {
        this.explainText = (TextView)hasViews.findViewById(R.id.explain_text);
        // Each clickable view is looked up by a raw numeric id and routed to handleClick, which
        // switches on the view id.
        View view2131558449 = hasViews.findViewById(2131558449);
        if(view2131558449 != null) {
            view2131558449.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ExplainActivity_.this.handleClick(view);
                }
            });
        }

        View view2131558448 = hasViews.findViewById(2131558448);
        if(view2131558448 != null) {
            view2131558448.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ExplainActivity_.this.handleClick(view);
                }
            });
        }

        View view2131558609 = hasViews.findViewById(2131558609);
        if(view2131558609 != null) {
            view2131558609.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ExplainActivity_.this.handleClick(view);
                }
            });
        }

        // Runs last, after explainText is bound.
        this.showExplain();
    }

    public void showErrorMessage(final String msg) {
        // Posts so the inherited method runs on the main thread, later rather than inline.
        this.uiHandler.post(new Runnable() {
            public void run() {
                ExplainActivity_.super.showErrorMessage(msg);
            }
        });
    }

    public void handleVersionResponse(final String annotated0) {
        this.uiHandler.post(new Runnable() {
            public void run() {
                ExplainActivity_.super.handleVersionResponse(annotated0);
            }
        });
    }

    void superHandleVersionResponse(String message) {
        // Calls the inherited method directly on the current thread.
        super.handleVersionResponse(message);
    }

    void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }
}
