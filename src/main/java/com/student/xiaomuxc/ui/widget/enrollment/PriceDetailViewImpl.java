/*
 * Concrete price row that inflates its layout once, assigns the parent's views by id and wires the
 * detail link. build constructs the view, registering it on its own notifier in init_, then calls
 * onFinishInflate, whose notification reaches onViewChanged. After that the row can be bound, and
 * its detail link opens the page.
 */
package com.student.xiaomuxc.ui.widget.enrollment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PriceDetailViewImpl extends PriceDetailView
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents the layout from being inflated a second time if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PriceDetailViewImpl(Context context) {
        super(context);
        init_();
    }

    public static PriceDetailView build(Context context) {
        PriceDetailViewImpl instance = new PriceDetailViewImpl(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.price_detail_layout, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration happens while this view's notifier is current, then the earlier notifier is
        // reinstated.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        contentText = ((TextView) hasViews.findViewById(R.id.priceContentText));
        // The striped row is the view with the priceContainer id, and contentText uses the
        // priceContentText id.
        rowLayout = ((LinearLayout) hasViews.findViewById(R.id.priceContainer));
        periodText = ((TextView) hasViews.findViewById(R.id.detailPeriodText));
        priceText = ((TextView) hasViews.findViewById(R.id.detailPriceText));
        checkIcon = ((ImageView) hasViews.findViewById(R.id.checkIcon));
        View view_detail = hasViews.findViewById(R.id.priceDetailText);
        // The link is optional in the layout; without it, openDetail is never reached from this
        // view.
        if (view_detail!= null) {
            view_detail.setOnClickListener(new PriceDetailClickListener(this));
        }
    }

}
