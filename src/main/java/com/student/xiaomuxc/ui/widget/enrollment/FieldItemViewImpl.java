/*
 * Concrete field row that inflates its layout once, looks up its child views by id and attaches
 * the click handler. build constructs the view, whose init_ registers it with its own notifier,
 * then calls onFinishInflate. Inflation fires the notifier, onViewChanged fills the parent's
 * fields, and the check box's click is routed to onItemClick.
 */
package com.student.xiaomuxc.ui.widget.enrollment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FieldItemViewImpl extends FieldItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a second onFinishInflate from inflating the layout into this view again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FieldItemViewImpl(Context context) {
        super(context);
        init_();
    }

    public static FieldItemView build(Context context) {
        FieldItemViewImpl instance = new FieldItemViewImpl(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.field_item_layout, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Registration goes to this instance's notifier only while it is current; the previous
     * notifier is restored afterwards.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rangeText = ((TextView) hasViews.findViewById(R.id.rangeText));
        addressText = ((TextView) hasViews.findViewById(R.id.addressText));
        enrollText = ((TextView) hasViews.findViewById(R.id.enrollText));
        // The title field is bound to the fieldTitleText id, not to a titleText id.
        titleText = ((TextView) hasViews.findViewById(R.id.fieldTitleText));
        priceContainer = ((LinearLayout) hasViews.findViewById(R.id.priceContainer));
        discountIcon = ((ImageView) hasViews.findViewById(R.id.discountIcon));
        onlinePayIcon = ((ImageView) hasViews.findViewById(R.id.onlinePayIcon));
        discountText = ((TextView) hasViews.findViewById(R.id.discountText));
        avatarView = ((ImageView) hasViews.findViewById(R.id.avatarView));
        checkBox = ((RadioButton) hasViews.findViewById(R.id.checkBox));
        // Within this view only the check box carries the click handler, so onItemClick is reached
        // from it alone.
        if (checkBox!= null) {
            checkBox.setOnClickListener(new FieldItemClickListener(this));
        }
    }

}
