/*
 * Binds ExerciseItemActivity to its layout and lifecycle. onCreate reads the start arguments,
 * which loads the questions, before any content view exists; setContentView then notifies the view
 * helper, whose onViewChanged looks up the views by id, attaches click listeners and calls
 * initViews. That order lets initViews build the pager over an already filled list. Results for
 * request 1000 move the pager to the picked question, and version and error callbacks are reposted
 * to the main thread.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExerciseItemActivity_
    extends ExerciseItemActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Installed as the current notifier while initActivity runs, so the listener registered there
     * belongs to this instance.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the previous notifier, which is restored once the base onCreate
        // has run.
        OnViewChangedNotifier originalViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initActivity(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(originalViewHelper);
        // Set after the notifier is restored; the overridden setContentView still notifies this
        // helper, which triggers onViewChanged.
        setContentView(R.layout.activity_exercise_item);
    }

    private void initActivity(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Window features must be requested before a content view is set, which is why this runs
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        readIntentExtras();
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
        // Below SDK 5 the back key is routed to onBackPressed by hand, only on the first press
        // (repeat count 0).
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view missing from the layout leaves its field null and skips its listener below.
        this.questionPager = ((ViewPager) hasViews.findViewById(R.id.vp_question));
        this.titleText = ((TextView) hasViews.findViewById(R.id.tv_title));
        this.settingText = ((TextView) hasViews.findViewById(R.id.tv_edit));
        this.favoriteText = ((TextView) hasViews.findViewById(R.id.tv_album));
        this.backButton = ((ImageButton) hasViews.findViewById(R.id.btn_left));
        this.rightImageButton = ((ImageButton) hasViews.findViewById(R.id.btn_right));
        this.explainText = ((TextView) hasViews.findViewById(R.id.tv_close));
        this.toolbarView = hasViews.findViewById(R.id.title_bar);
        this.progressText = ((TextView) hasViews.findViewById(R.id.tv_sem));
        this.deleteText = ((TextView) hasViews.findViewById(R.id.tv_dele));
        {
            if (backButton!= null) {
                backButton.setOnClickListener(new ExerciseItemBackClickListener(this));
            }
        }
        {
            if (progressText!= null) {
                progressText.setOnClickListener(new ExerciseItemQuestionPickerClickListener(this));
            }
        }
        {
            if (deleteText!= null) {
                deleteText.setOnClickListener(new ExerciseItemExcludeClickListener(this));
            }
        }
        {
            if (settingText!= null) {
                settingText.setOnClickListener(new ExerciseItemSettingClickListener(this));
            }
        }
        {
            if (favoriteText!= null) {
                favoriteText.setOnClickListener(new ExerciseItemFavoriteClickListener(this));
            }
        }
        {
            if (explainText!= null) {
                explainText.setOnClickListener(new ExerciseItemExplainClickListener(this));
            }
        }
        {
            if (rightImageButton!= null) {
                rightImageButton.setOnClickListener(new ExerciseItemRightButtonClickListener(this));
            }
        }
        // Runs after every lookup and listener, since it touches titleText, rightImageButton and
        // questionPager.
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        // Only request 1000, started from the progress label's question picker, is handled.
        switch (requestCode) {
            case  1000 :
                goToQuestionFromResult(resultCode, data);
                break;
        }
    }

    @Override
    public void handleVersionResponse(String response) {
        // Posted to a main-looper Handler so the base handling runs on the UI thread regardless of
        // the calling thread.
        uiHandler.post(new ExerciseItemVersionResponseRunnable(this, response));
    }

    @Override
    public void showErrorMessage(String message) {
        uiHandler.post(new ExerciseItemErrorMessageRunnable(this, message));
    }

    /**
     * Lets the posted runnable reach the base implementation without re-entering the override,
     * which would post again.
     */
    void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }
}
