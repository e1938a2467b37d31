/*
 * Binds the bank card detail screen's views and clicks onto BankCardDetailActivity and moves its
 * callbacks onto the main thread. onCreate makes this instance's helper the current
 * OnViewChangedNotifier while setupWindow and the superclass onCreate run, restores the previous
 * notifier, then sets the layout. Each setContentView overload fires onViewChanged, which looks up
 * the views, attaches the back and unbind listeners and calls setupViews. showErrorMessage,
 * handleVersionResponse and handleUnbindResponse post to a main-looper Handler, and the posted
 * work reaches the superclass bodies through the static and private super wrappers.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class BankCardDetailActivity_
  extends BankCardDetailActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier helper = new OnViewChangedNotifier();
  /**
   * Bound to the main looper, so work posted here runs on the UI thread whichever thread calls the
   * overridden callbacks.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  
  // Entry points for the posted runnables to reach the superclass implementations
  static void callSuperShowErrorMessage(BankCardDetailActivity_ activity, String msg)
  {
    activity.superShowErrorMessage(msg);
  }
  
  static void callSuperHandleVersionResponse(BankCardDetailActivity_ activity, String response)
  {
    activity.superHandleVersionResponse(response);
  }
  
  static void callSuperHandleUnbindResponse(BankCardDetailActivity_ activity, String response)
  {
    activity.superHandleUnbindResponse(response);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // replaceNotifier makes helper current and returns the notifier it displaced, so the
    // registration in setupWindow lands on helper; restoring previousHelper right after
    // super.onCreate limits that to this creation step.
    OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.helper);
    setupWindow(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousHelper);
    setContentView(R.layout.activity_bank_card_detail);
  }
  
  private void setupWindow(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Window features must be requested before any content is set, which is why this runs ahead of
    // the setContentView call in onCreate.
    requestWindowFeature(1);
    init();
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Runs onViewChanged after any layout is set, so the view fields are rebound whichever
    // overload is used.
    this.helper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.helper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.helper.notifyViewChanged(this);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // onBackPressed is called only below SDK level 5, for key code 4 on its first press (repeat
    // count zero); the default handling still runs afterwards.
    if ((SdkVersionHelper.getSdkInt() < 5) && 
      (keyCode == 4) && (event.getRepeatCount() == 0))
    {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.backButton = ((ImageButton)hasViews.findViewById(R.id.back_button));
    this.cardTypeText = ((TextView)hasViews.findViewById(R.id.card_type_text));
    this.titleText = ((TextView)hasViews.findViewById(R.id.title_view));
    this.bankNameText = ((TextView)hasViews.findViewById(R.id.bank_name_text));
    this.bankLogo = ((ImageView)hasViews.findViewById(R.id.bank_logo));
    this.cardTailText = ((TextView)hasViews.findViewById(R.id.card_tail_text));
    if (this.backButton != null) {
      this.backButton.setOnClickListener(new BankCardDetailBackClickListener(this));
    }
    // Raw id: if the layout has no such view, no unbind listener is attached.
    View view = hasViews.findViewById(2131558504);
    if (view != null) {
      view.setOnClickListener(new BankCardDetailUnbindClickListener(this));
    }
    // Called last so setupViews sees every bound field.
    setupViews();
  }
  
  @Override
  public void showErrorMessage(String msg)
  {
    // Posting lets a caller on any thread have the superclass handler run on the UI thread, after
    // whatever work is already queued there.
    this.handler.post(new BankCardDetailMessageRunnable(this, msg));
  }
  
  @Override
  public void handleVersionResponse(String response)
  {
    this.handler.post(new BankCardDetailVersionResponseRunnable(this, response));
  }
  
  @Override
  public void handleUnbindResponse(String response)
  {
    this.handler.post(new BankCardDetailUnbindResponseRunnable(this, response));
  }
  
  private void superShowErrorMessage(String msg)
  {
    super.showErrorMessage(msg);
  }
  
  private void superHandleVersionResponse(String response)
  {
    super.handleVersionResponse(response);
  }
  
  private void superHandleUnbindResponse(String response)
  {
    super.handleUnbindResponse(response);
  }
}
