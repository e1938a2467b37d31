/*
 * Inflates view_bank_card_view into a BankCardView and looks up its four child views by id. In the
 * constructor, initBindings registers this object on a per-instance notifier. build triggers
 * onFinishInflate, and that single inflation fires onViewChanged to assign bankLogo, bankName,
 * cardType and tailNumber. Until then the parent's bind would meet null fields, so instances
 * should come from build.
 */
package com.student.xiaomuxc.ui.widget.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

/**
 * Displays bank card item information
 */
public final class BankCardViewImpl extends BankCardView
    implements HasViews, OnViewChangedListener {

  private boolean inflated = false;
  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

  public BankCardViewImpl(Context context) {
    super(context);
    initBindings();
  }

  public static BankCardView build(Context context) {
    BankCardViewImpl instance = new BankCardViewImpl(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    // Later onFinishInflate calls skip this block, so the children are added only once.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_bank_card_view, this);
      viewNotifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void initBindings() {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    tailNumber = (TextView) hasViews.findViewById(R.id.card_tail_text);
    cardType = (TextView) hasViews.findViewById(R.id.card_type_text);
    bankName = (TextView) hasViews.findViewById(R.id.bank_name_text);
    bankLogo = (ImageView) hasViews.findViewById(R.id.bank_logo);
  }
}
