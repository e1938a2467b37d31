/*
 * Inflates view_order_view into an OrderView, assigns its eleven child views by id and attaches
 * click listeners to the cancel, confirm and pay buttons. The constructor registers onViewChanged
 * on a per-instance notifier. build calls onFinishInflate, which inflates once and fires it.
 * Instances should come from build so the fields are set before bind and the buttons are wired.
 */
package com.student.xiaomuxc.ui.widget.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Displays order item information
 */
public final class OrderViewImpl extends OrderView
    implements HasViews, OnViewChangedListener {

  private boolean inflated = false;
  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

  public OrderViewImpl(Context context) {
    super(context);
    initBindings();
  }

  public static OrderView build(Context context) {
    OrderViewImpl instance = new OrderViewImpl(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    // Because the notifier fires only here, a second onFinishInflate neither re-adds children nor
    // replaces the listeners.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_order_view, this);
      viewNotifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void initBindings() {
    // The current static notifier receives the registration, so this instance's notifier is
    // swapped in for that call and the previous one is put back.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    orderIdText = (TextView) hasViews.findViewById(R.id.orderIdText);
    priceText = (TextView) hasViews.findViewById(R.id.price_text);
    hintText = (TextView) hasViews.findViewById(R.id.hintText);
    avatarImage = (ImageView) hasViews.findViewById(R.id.avatarImage);
    confirmButton = (TextView) hasViews.findViewById(R.id.confirmButton);
    totalText = (TextView) hasViews.findViewById(R.id.totalText);
    payButton = (TextView) hasViews.findViewById(R.id.payButton);
    fieldNameText = (TextView) hasViews.findViewById(R.id.fieldNameText);
    cancelButton = (TextView) hasViews.findViewById(R.id.cancelButton);
    statusText = (TextView) hasViews.findViewById(R.id.statusText);
    smsCodeText = (TextView) hasViews.findViewById(R.id.smsCodeText);
    // Each listener calls the matching package-private method, which forwards to bind's
    // OrderActionListener. A button missing from the layout stays unwired.
    if (cancelButton != null) {
      cancelButton.setOnClickListener(new OrderCancelClickListener(this));
    }
    if (confirmButton != null) {
      confirmButton.setOnClickListener(new OrderConfirmClickListener(this));
    }
    if (payButton != null) {
      payButton.setOnClickListener(new OrderPayClickListener(this));
    }
  }
}
