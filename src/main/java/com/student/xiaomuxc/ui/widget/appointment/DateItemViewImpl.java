/*
 * Inflates item_date into a date cell once, binds its date, weekday and container views, and
 * routes container taps to notifyClick. The constructor registers the view on its own notifier,
 * and build() calls onFinishInflate to inflate the layout and fire it, so a cell from build() can
 * be bound at once. setInf must still be called before a tap arrives.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DateItemViewImpl extends DateItemView implements HasViews, OnViewChangedListener {

    /**
     * Keeps repeat onFinishInflate calls from inflating item_date twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DateItemViewImpl(Context context) {
        super(context);
        init_();
    }

    public static DateItemView build(Context mAppContext) {
        DateItemViewImpl instance = new DateItemViewImpl(mAppContext);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_date, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The registration goes to whichever notifier is current, so this view's notifier is made
        // current only for that call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        container = ((RelativeLayout) hasViews.findViewById(R.id.container));
        dateText = ((TextView) hasViews.findViewById(R.id.dateText));
        weekText = ((TextView) hasViews.findViewById(R.id.weekText));
        if (container != null) {
            container.setOnClickListener(new DateClickListener(this));
        }
    }

}
