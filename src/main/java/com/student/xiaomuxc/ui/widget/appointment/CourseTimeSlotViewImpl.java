/*
 * Inflates item_course_time_slot into a slot once, binds its six child views to the fields
 * CourseTimeSlotView reads, and makes the background the tap target. The constructor registers
 * this view on its own notifier. build() then calls onFinishInflate, which inflates the layout and
 * fires the notifier so onViewChanged runs. A slot from build() is ready for bind() and the mark
 * methods.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CourseTimeSlotViewImpl extends CourseTimeSlotView implements HasViews, OnViewChangedListener {

    /**
     * Set on the first inflate, so a repeat onFinishInflate adds no second layout.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CourseTimeSlotViewImpl(Context context) {
        super(context);
        init_();
    }

    public static CourseTimeSlotView build(Context mAppContext) {
        CourseTimeSlotViewImpl instance = new CourseTimeSlotViewImpl(mAppContext);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_course_time_slot, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to the current notifier, so this view's own notifier is swapped in and
        // the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        statusText = (TextView) hasViews.findViewById(R.id.statusText);
        reservedIcon = (ImageView) hasViews.findViewById(R.id.reservedIcon);
        background = (RelativeLayout) hasViews.findViewById(R.id.background);
        endText = (TextView) hasViews.findViewById(R.id.endText);
        indicator = hasViews.findViewById(R.id.indicator);
        startText = (TextView) hasViews.findViewById(R.id.startText);
        // Taps anywhere on the background reach notifyClick, even on slots that bind() blanked for
        // status 0.
        if (background != null) {
            background.setOnClickListener(new CourseTimeClickListener(this));
        }
    }

}
