/*
 * Concrete price thumbnail that inflates its layout once and assigns its two views by id. build
 * constructs it, init_ registers it on its own notifier, and onFinishInflate inflates and fires
 * that notifier so onViewChanged sets the fields before bindPrice is used.
 */
package com.student.xiaomuxc.ui.widget.enrollment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PriceItemViewImpl extends PriceItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Blocks repeat inflation when onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PriceItemViewImpl(Context context) {
        super(context);
        init_();
    }

    public static PriceItemView build(Context context) {
        PriceItemViewImpl instance = new PriceItemViewImpl(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.price_item_layout, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The image view is the one with the priceAvatarView id in the layout.
        avatarView = ((ImageView) hasViews.findViewById(R.id.priceAvatarView));
        periodText = ((TextView) hasViews.findViewById(R.id.periodText));
    }

}
