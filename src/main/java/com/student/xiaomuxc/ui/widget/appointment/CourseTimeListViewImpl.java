/*
 * Inflates view_course_time_list into the grid once and binds the two row containers that
 * CourseTimeListView.bind() fills. The constructor registers this view on its own notifier.
 * build() then calls onFinishInflate to inflate the layout and fire the notifier, so the
 * containers exist before bind(). No clicks are wired here; each slot sets its own.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.widget.LinearLayout;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CourseTimeListViewImpl extends CourseTimeListView implements HasViews, OnViewChangedListener {

    /**
     * Stops repeated onFinishInflate calls from adding a second copy of the layout.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CourseTimeListViewImpl(Context context) {
        super(context);
        init_();
    }

    public static CourseTimeListView build(Context mAppContext) {
        CourseTimeListViewImpl instance = new CourseTimeListViewImpl(mAppContext);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_course_time_list, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier current only while registering on it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        typeTwoContainer = ((LinearLayout) hasViews.findViewById(R.id.typeTwoContainer));
        typeOneContainer = ((LinearLayout) hasViews.findViewById(R.id.typeOneContainer));
    }

}
