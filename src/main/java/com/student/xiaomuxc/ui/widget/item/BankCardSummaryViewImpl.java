/*
 * Turns a BankCardSummaryView into a usable view by inflating view_bank_card_summary_view into it
 * and assigning summary and bankLogo. The constructor registers onViewChanged on this instance's
 * notifier. build then calls onFinishInflate, which inflates once and fires that notifier. Create
 * instances through build so the parent's bind finds its fields set.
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
 * Displays a one-line bank card summary
 */
public final class BankCardSummaryViewImpl extends BankCardSummaryView
    implements HasViews, OnViewChangedListener {

  /**
   * Stops a second onFinishInflate call, from build and then from the framework, from inflating
   * the layout twice.
   */
  private boolean inflated = false;
  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

  public BankCardSummaryViewImpl(Context context) {
    super(context);
    initBindings();
  }

  public static BankCardSummaryView build(Context context) {
    BankCardSummaryViewImpl instance = new BankCardSummaryViewImpl(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_bank_card_summary_view, this);
      viewNotifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void initBindings() {
    // Registration goes to whichever static notifier is current, so this instance's notifier is
    // installed only for the call and the previous one is restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    summary = (TextView) hasViews.findViewById(R.id.summary);
    bankLogo = (ImageView) hasViews.findViewById(R.id.bankLogo);
  }
}
