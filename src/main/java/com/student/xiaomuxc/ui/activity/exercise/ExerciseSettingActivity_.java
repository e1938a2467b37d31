/*
 * Binds ExerciseSettingActivity to its layout. onCreate sets activityContext through initContext
 * before any content view exists, then setContentView notifies the view helper, whose
 * onViewChanged looks up the three check boxes and two close views, attaches click listeners and
 * calls loadSettings. loadSettings therefore runs with views and context ready. Version and error
 * callbacks are reposted to the main thread through uiHandler.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import com.student.xiaomuxc.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExerciseSettingActivity_
    extends ExerciseSettingActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Installed as the current notifier during initActivity so the listener registered there is
     * tied to this instance.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept and restored after the base onCreate.
        OnViewChangedNotifier originalViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initActivity(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(originalViewHelper);
        // Setting the layout triggers onViewChanged through the overridden setContentView below.
        setContentView(R.layout.activity_exercise_setting);
    }

    private void initActivity(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Window features must be requested before a content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // activityContext must be set before loadSettings reads AppPrefs with it.
        initContext();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
        // Below SDK 5 the first back key press (repeat count 0) is routed to onBackPressed by
        // hand.
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views missing from the layout leave their fields null and skip their listeners.
        this.exercise_setting_close = hasViews.findViewById(R.id.exercise_setting_close);
        this.third_option_select_box = ((CheckBox) hasViews.findViewById(R.id.third_option_select_box));
        this.first_option_select_box = ((CheckBox) hasViews.findViewById(R.id.first_option_select_box));
        this.back_arrow_iv = hasViews.findViewById(R.id.back_arrow_iv);
        this.second_option_select_box = ((CheckBox) hasViews.findViewById(R.id.second_option_select_box));
        {
            if (exercise_setting_close!= null) {
                exercise_setting_close.setOnClickListener(new ExerciseSettingCloseClickListener(this));
            }
        }
        {
            if (back_arrow_iv!= null) {
                back_arrow_iv.setOnClickListener(new ExerciseSettingBackClickListener(this));
            }
        }
        {
            if (third_option_select_box!= null) {
                third_option_select_box.setOnClickListener(new ExerciseSettingPlayAudioClickListener(this));
            }
        }
        {
            if (first_option_select_box!= null) {
                first_option_select_box.setOnClickListener(new ExerciseSettingAutoNextClickListener(this));
            }
        }
        {
            if (second_option_select_box!= null) {
                second_option_select_box.setOnClickListener(new ExerciseSettingShowExplainClickListener(this));
            }
        }
        // Runs last, after every box is looked up, so each one can be set from AppPrefs.
        loadSettings();
    }

    @Override
    public void handleVersionResponse(String response) {
        // Posted to a main-looper Handler so the base handling runs on the UI thread.
        uiHandler.post(new ExerciseSettingVersionResponseRunnable(this, response));
    }

    @Override
    public void showErrorMessage(String message) {
        uiHandler.post(new ExerciseSettingErrorMessageRunnable(this, message));
    }

    /**
     * Lets the posted runnable call the base implementation without re-entering the override.
     */
    void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }
}
