/*
 * Concrete coupon card that inflates its layout once and fills the parent's view fields by id.
 * build creates the instance and runs onFinishInflate, which inflates and then fires the notifier.
 * That reaches onViewChanged through the registration done in init_, so the fields are set before
 * build returns and bindCoupon can be called.
 */
package com.student.xiaomuxc.ui.widget.enrollment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CouponViewImpl extends CouponView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on first inflation so a second onFinishInflate call skips inflating and notifying again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CouponViewImpl(Context context) {
        super(context);
        init_();
    }

    public static CouponView build(Context context) {
        CouponViewImpl instance = new CouponViewImpl(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.coupon_layout, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily installs this instance's notifier as current so
        // registerOnViewChangedListener attaches to it, then puts the previous one back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById yields null for an id the layout lacks, and bindCoupon would then fail on
        // that field.
        contentText = ((TextView) hasViews.findViewById(R.id.contentText));
        checkIcon = ((ImageView) hasViews.findViewById(R.id.checkIcon));
        priceText = ((TextView) hasViews.findViewById(R.id.priceText));
        titleText = ((TextView) hasViews.findViewById(R.id.titleText));
        backgroundLayout = ((LinearLayout) hasViews.findViewById(R.id.backgroundLayout));
    }

}
