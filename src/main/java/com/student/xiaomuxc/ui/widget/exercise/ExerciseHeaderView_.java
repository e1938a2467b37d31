/*
 * Subclass of ExerciseHeaderView that inflates its layout into itself and fills the chapterName
 * and count fields from it. The constructor registers the instance with its own notifier. build()
 * then calls onFinishInflate, which inflates once and triggers onViewChanged to look up the two
 * text views.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.content.Context;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates exercise_header_view once and binds chapterName and count after inflation.
 */
public final class ExerciseHeaderView_ extends ExerciseHeaderView
        implements HasViews, OnViewChangedListener {

    /**
     * Stops a second onFinishInflate call from inflating the layout again and duplicating the
     * children.
     */
    private boolean inflated = false;

    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public ExerciseHeaderView_(Context context) {
        super(context);
        init_();
    }

    public static ExerciseHeaderView build(Context context) {
        ExerciseHeaderView_ instance = new ExerciseHeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.exercise_header_view, this);
            annotationHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The instance's notifier is active only while registering, so the listener lands on
        // annotationHelper; the previous notifier is then put back for other views.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(annotationHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        chapterName = (TextView) hasViews.findViewById(R.id.speedText);
        count = (TextView) hasViews.findViewById(R.id.correctRateText);
    }

}
