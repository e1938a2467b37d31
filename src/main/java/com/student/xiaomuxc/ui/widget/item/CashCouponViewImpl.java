/*
 * Inflates view_cash_coupon_view into a CashCouponView, assigns its six child views by id and
 * attaches the action button's click listener. The constructor registers onViewChanged with a
 * per-instance notifier. build calls onFinishInflate, which inflates once and fires the notifier.
 * Use build so the fields exist before bind runs.
 */
package com.student.xiaomuxc.ui.widget.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 代金券视图
 */
public final class CashCouponViewImpl extends CashCouponView
    implements HasViews, OnViewChangedListener {

  private boolean inflated = false;
  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

  public CashCouponViewImpl(Context context) {
    super(context);
    initBindings();
  }

  public static CashCouponView build(Context context) {
    CashCouponViewImpl instance = new CashCouponViewImpl(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_cash_coupon_view, this);
      viewNotifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void initBindings() {
    // Static registration targets the current notifier, so this instance's notifier is installed
    // just for the call and the previous one is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    contentText = (TextView) hasViews.findViewById(R.id.contentText);
    divider = hasViews.findViewById(R.id.divider);
    actionButton = (TextView) hasViews.findViewById(R.id.actionButton);
    priceText = (TextView) hasViews.findViewById(R.id.priceText);
    titleText = (TextView) hasViews.findViewById(R.id.titleText);
    cardLayout = (LinearLayout) hasViews.findViewById(R.id.cardLayout);
    // If the layout lacks actionButton, no listener is attached. If it has one, taps reach
    // openApplyCash through CashCouponClickListener.
    if (actionButton != null) {
      actionButton.setOnClickListener(new CashCouponClickListener(this));
    }
  }
}
