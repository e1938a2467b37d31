/*
 * Subclass of the order detail screen that binds its widgets and moves response handling onto the
 * main thread. onCreate registers this activity on its own notifier, drops the title bar and reads
 * the intent before super.onCreate, so order and orderId are set before any view exists. Setting
 * the layout fires onViewChanged, which binds the text views, attaches listeners to the pay, back,
 * cancel and offline views, and then calls loadOrder. The detail and cancel response overrides
 * post to a main-looper Handler, and the private super* methods reach the base logic without
 * reposting.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class OrderDetailActivity_
  extends OrderDetailActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Notifier owned by this activity; initActivity registers with it, and every setContentView
   * overload notifies it.
   */
  private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
  /**
   * Main-looper Handler, so posted work runs on the UI thread whatever thread called the override.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  
  // Let the posted runnables reach the superclass implementations.
  static void invokeSuperShowErrorMessage(OrderDetailActivity_ activity, String message)
  {
    activity.superShowErrorMessage(message);
  }
  
  static void invokeSuperHandleVersionResponse(OrderDetailActivity_ activity, String response)
  {
    activity.superHandleVersionResponse(response);
  }
  
  static void invokeSuperOnOrderDetailResponse(OrderDetailActivity_ activity, String response)
  {
    activity.superOnOrderDetailResponse(response);
  }
  
  static void invokeSuperOnCancelResponse(OrderDetailActivity_ activity, String response)
  {
    activity.superOnCancelResponse(response);
  }
  
  public void onCreate(Bundle paramBundle)
  {
    // While this notifier is current, the registration in initActivity lands on it; the previous
    // notifier is restored right after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
    initActivity(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Triggers onViewChanged, which binds the views and then starts loadOrder.
    setContentView(R.layout.activity_order_detail);
  }
  
  private void initActivity(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Feature 1, Window.FEATURE_NO_TITLE, has to be requested before content is set.
    requestWindowFeature(1);
    // Read here, before any view is bound, because loadOrder runs at the end of onViewChanged and
    // needs either order or orderId.
    readIntent();
  }
  
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    this.annotationHelper.notifyViewChanged(this);
  }
  
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.annotationHelper.notifyViewChanged(this);
  }
  
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.annotationHelper.notifyViewChanged(this);
  }
  
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // The platform does not call onBackPressed below API level 5, so the first, non-repeated press
    // of key code 4 (back) is routed there by hand.
    if ((SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  public void onViewChanged(HasViews paramHasViews)
  {
    // findViewById returns null for ids missing from the layout, and each listener below is
    // attached only when its view exists.
    this.discountLabel = ((TextView)paramHasViews.findViewById(R.id.discount_label));
    this.statusText = ((TextView)paramHasViews.findViewById(R.id.status_text));
    this.offlinePayView = ((TextView)paramHasViews.findViewById(R.id.offline_pay_view));
    this.usernameText = ((TextView)paramHasViews.findViewById(R.id.name_text));
    this.idCardText = ((TextView)paramHasViews.findViewById(R.id.id_card_text));
    this.mobileText = ((TextView)paramHasViews.findViewById(R.id.mobile_text));
    this.fieldNameText = ((TextView)paramHasViews.findViewById(2131558662));
    this.titleView = ((TextView)paramHasViews.findViewById(R.id.title_view));
    this.onlinePayView = ((TextView)paramHasViews.findViewById(R.id.online_pay_view));
    this.totalText = ((TextView)paramHasViews.findViewById(2131558678));
    this.backButton = ((ImageButton)paramHasViews.findViewById(R.id.back_button));
    this.priceText = ((TextView)paramHasViews.findViewById(2131558671));
    this.discountText = ((TextView)paramHasViews.findViewById(2131558676));
    this.orderNoText = ((TextView)paramHasViews.findViewById(R.id.order_no_text));
    this.activityMoneyText = ((TextView)paramHasViews.findViewById(2131558674));
    this.smsVerifyText = ((TextView)paramHasViews.findViewById(R.id.send_code_button));
    this.createDateText = ((TextView)paramHasViews.findViewById(R.id.create_date_text));
    this.cancelButton = ((TextView)paramHasViews.findViewById(R.id.cancel_button));
    this.payTypeText = ((TextView)paramHasViews.findViewById(R.id.pay_type_text));
    this.couponText = ((TextView)paramHasViews.findViewById(R.id.coupon_text));
    if (this.onlinePayView != null) {
      this.onlinePayView.setOnClickListener(new OrderDetailPayClickListener(this));
    }
    if (this.backButton != null) {
      this.backButton.setOnClickListener(new OrderDetailBackClickListener(this));
    }
    if (this.cancelButton != null) {
      this.cancelButton.setOnClickListener(new OrderDetailCancelClickListener(this));
    }
    if (this.offlinePayView != null) {
      this.offlinePayView.setOnClickListener(new OrderDetailCallClickListener(this));
    }
    // Runs last, since showOrder writes into the views bound above.
    loadOrder();
  }
  
  public void showErrorMessage(String message)
  {
    this.mainHandler.post(new OrderDetailErrorTask(this, message));
  }
  
  public void handleVersionResponse(String response)
  {
    this.mainHandler.post(new OrderDetailVersionTask(this, response));
  }
  
  /**
   * Posting means the base handling runs later on the main thread, after this call has returned.
   */
  public void onOrderDetailResponse(String response)
  {
    this.mainHandler.post(new OrderDetailResponseTask(this, response));
  }
  
  public void onCancelResponse(String response)
  {
    this.mainHandler.post(new OrderDetailCancelResponseTask(this, response));
  }
  
  private void superShowErrorMessage(String message)
  {
    super.showErrorMessage(message);
  }
  
  private void superHandleVersionResponse(String response)
  {
    super.handleVersionResponse(response);
  }
  
  private void superOnOrderDetailResponse(String response)
  {
    // Calls the base logic directly; calling onOrderDetailResponse here would reach the posting
    // override and post without end.
    super.onOrderDetailResponse(response);
  }
  
  private void superOnCancelResponse(String response)
  {
    super.onCancelResponse(response);
  }
}
