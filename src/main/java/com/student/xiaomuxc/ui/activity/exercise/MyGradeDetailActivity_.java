/*
 * Binds MyGradeDetailActivity to its layout and fills it with the grade. onCreate makes this
 * instance's injector the current notifier while init_ runs, so the self-registration there lands
 * on it. init_ then requests a window feature and calls loadGrade. Setting the layout afterwards
 * fires onViewChanged, which binds the text views and back button before calling showGrade, so
 * showGrade sees both the grade and its views. showErrorMessage and handleVersionResponse forward
 * to the inherited methods through a main-looper Handler.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class MyGradeDetailActivity_ extends MyGradeDetailActivity implements HasViews,
        OnViewChangedListener {
    /**
     * Per-instance notifier that runs onViewChanged each time a content view is set.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private Handler uiHandler;

    public MyGradeDetailActivity_() {
        // Main-looper Handler so posted callbacks always reach the UI thread.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(injector);
        // Must run while injector is the current notifier, or registration goes elsewhere.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_my_grade_detail);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // The grade is read before any view exists, so showGrade can rely on it later.
        requestWindowFeature(1);
        loadGrade();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The platform routes the back key to onBackPressed only from SDK level 5, so older levels
        // call it here. Repeated presses are ignored.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        useTimeText = (TextView) hasViews.findViewById(R.id.use_time_text);
        totalText = (TextView) hasViews.findViewById(2131558652);
        scoreText = (TextView) hasViews.findViewById(R.id.score_text);
        // Takes the raw id that handleClick in MyGradeDetailActivity matches, so clicking this
        // button sends the grade id back.
        backButton = (ImageButton) hasViews.findViewById(2131558649);
        dateText = (TextView) hasViews.findViewById(R.id.date_text);
        rateText = (TextView) hasViews.findViewById(R.id.rate_text);
        correctText = (TextView) hasViews.findViewById(R.id.correct_text);
        wrongText = (TextView) hasViews.findViewById(R.id.wrong_text);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyGradeDetailActivity_.this.handleClick(view);
                }
            });
        }
        // Runs after all text views are assigned; an id missing from the layout would leave its
        // field null.
        showGrade();
    }

    @Override
    public void handleVersionResponse(final String annotated0) {
        // The inherited method runs on the main thread on a later loop pass, not inside this call.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                MyGradeDetailActivity_.super.handleVersionResponse(annotated0);
            }
        });
    }

    @Override
    public void showErrorMessage(final String msg) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                MyGradeDetailActivity_.super.showErrorMessage(msg);
            }
        });
    }

    void superHandleVersionResponse(String message) {
        // Calls the inherited method immediately on the calling thread.
        super.handleVersionResponse(message);
    }

    void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }
}
