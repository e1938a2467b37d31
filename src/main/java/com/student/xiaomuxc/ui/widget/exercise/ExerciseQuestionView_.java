/*
 * Subclass of ExerciseQuestionView that inflates exercise_question_view into itself, fills every
 * widget field the parent reads, and attaches a click listener to each tappable layout and button.
 * The constructor registers the instance with a private notifier. build() then calls
 * onFinishInflate, which inflates once and triggers onViewChanged. onFinishInflate has to run
 * before bind(), because bind() and handleClick() read the fields set here. Each listener only
 * forwards to handleClick, which tells taps apart by view id.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExerciseQuestionView_ extends ExerciseQuestionView
        implements HasViews, OnViewChangedListener {

    /**
     * Stops a repeated onFinishInflate call from inflating the layout a second time.
     */
    private boolean inflated = false;

    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public ExerciseQuestionView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Factory for instances created in code: no XML inflation calls onFinishInflate for them, so
     * build() calls it and the children exist on return.
     */
    public static ExerciseQuestionView build(Context context) {
        ExerciseQuestionView_ instance = new ExerciseQuestionView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.exercise_question_view, this);
            // Fires onViewChanged on the listener registered in init_, which binds the fields and
            // wires the clicks.
            annotationHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * The private notifier is active only during registration and the previous one is restored, so
     * this view's listener stays tied to annotationHelper alone.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier
                (annotationHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The lookups cover every widget field the parent declares; only the clickable ones are
        // null-checked below before a listener is attached.
        videoView = (VideoView) hasViews.findViewById(R.id.videoView);
        multiOption1Layout = (LinearLayout) hasViews.findViewById(R.id.multiOption1Layout);
        singleOption2Layout = (LinearLayout) hasViews.findViewById(R.id.singleOption2Layout);
        singleOption3Layout = (LinearLayout) hasViews.findViewById(R.id.singleOption3Layout);
        multiOption1 = (RadioButton) hasViews.findViewById(R.id.multiOption1);
        multiOption4Layout = (LinearLayout) hasViews.findViewById(R.id.multiOption4Layout);
        singleOption4Text = (TextView) hasViews.findViewById(R.id.singleOption4Text);
        imageView = (ImageView) hasViews.findViewById(R.id.imageView);
        singleChoiceLayout = (LinearLayout) hasViews.findViewById(R.id.singleChoiceLayout);
        singleOption1 = (RadioButton) hasViews.findViewById(R.id.singleOption1);
        submitMultiButton = (TextView) hasViews.findViewById(R.id.submitMultiButton);
        multiOption3 = (RadioButton) hasViews.findViewById(R.id.multiOption3);
        multiChoiceLayout = (LinearLayout) hasViews.findViewById(R.id.multiChoiceLayout);
        multiOption2Text = (TextView) hasViews.findViewById(R.id.multiOption2Text);
        singleOption3Text = (TextView) hasViews.findViewById(R.id.singleOption3Text);
        multiOption3Text = (TextView) hasViews.findViewById(R.id.multiOption3Text);
        multiOption1Text = (TextView) hasViews.findViewById(R.id.multiOption1Text);
        singleOption4 = (RadioButton) hasViews.findViewById(R.id.singleOption4);
        multiOption2 = (RadioButton) hasViews.findViewById(R.id.multiOption2);
        singleOption1Text = (TextView) hasViews.findViewById(R.id.singleOption1Text);
        typeLabel = (TextView) hasViews.findViewById(R.id.typeLabel);
        judgeLayout = (LinearLayout) hasViews.findViewById(R.id.judgeLayout);
        multiOption4Text = (TextView) hasViews.findViewById(R.id.multiOption4Text);
        singleOption3 = (RadioButton) hasViews.findViewById(R.id.singleOption3);
        judgeTrue = (RadioButton) hasViews.findViewById(R.id.judgeTrue);
        singleOption4Layout = (LinearLayout) hasViews.findViewById(R.id.singleOption4Layout);
        judgeFalseLayout = (LinearLayout) hasViews.findViewById(R.id.judgeFalseLayout);
        judgeTrueLayout = (LinearLayout) hasViews.findViewById(R.id.judgeTrueLayout);
        singleOption2 = (RadioButton) hasViews.findViewById(R.id.singleOption2);
        multiOption2Layout = (LinearLayout) hasViews.findViewById(R.id.multiOption2Layout);
        multiOption3Layout = (LinearLayout) hasViews.findViewById(R.id.multiOption3Layout);
        questionText = (TextView) hasViews.findViewById(R.id.questionText);
        singleOption1Layout = (LinearLayout) hasViews.findViewById(R.id.singleOption1Layout);
        judgeFalse = (RadioButton) hasViews.findViewById(R.id.judgeFalse);
        singleOption2Text = (TextView) hasViews.findViewById(R.id.singleOption2Text);
        multiOption4 = (RadioButton) hasViews.findViewById(R.id.multiOption4);
        // Each listener holds this view and forwards to handleClick. Twelve views are wired: the
        // image, the submit button, four multi-choice layouts, four single-choice layouts and two
        // judge layouts.
        if (imageView != null) {
            imageView.setOnClickListener(new ImageClickListener(this));
        }
        if (submitMultiButton != null) {
            submitMultiButton.setOnClickListener(new MultiSubmitClickListener(this));
        }
        if (multiOption1Layout != null) {
            multiOption1Layout.setOnClickListener(new MultiOption1ClickListener(this));
        }
        if (multiOption2Layout != null) {
            multiOption2Layout.setOnClickListener(new MultiOption2ClickListener(this));
        }
        if (multiOption3Layout != null) {
            multiOption3Layout.setOnClickListener(new MultiOption3ClickListener(this));
        }
        if (multiOption4Layout != null) {
            multiOption4Layout.setOnClickListener(new MultiOption4ClickListener(this));
        }
        if (judgeTrueLayout != null) {
            judgeTrueLayout.setOnClickListener(new JudgeTrueClickListener(this));
        }
        if (judgeFalseLayout != null) {
            judgeFalseLayout.setOnClickListener(new JudgeFalseClickListener(this));
        }
        if (singleOption1Layout != null) {
            singleOption1Layout.setOnClickListener(new SingleOption1ClickListener(this));
        }
        if (singleOption2Layout != null) {
            singleOption2Layout.setOnClickListener(new SingleOption2ClickListener(this));
        }
        if (singleOption3Layout != null) {
            singleOption3Layout.setOnClickListener(new SingleOption3ClickListener(this));
        }
        if (singleOption4Layout != null) {
            singleOption4Layout.setOnClickListener(new SingleOption4ClickListener(this));
        }
    }

}
