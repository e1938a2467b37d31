/*
 * Prepares BankCardVerifyCodeActivity by copying the card data from the intent extras, binding
 * views and clicks, and routing its callbacks through the main thread. onCreate makes
 * onViewChangedNotifier current while setupWindow and super.onCreate run, so the listener
 * registration in setupWindow lands there. setupWindow loads the extras and sets activityContext
 * before the superclass onCreate runs. Setting the layout then fires onViewChanged, which wires
 * the send, back and submit listeners. The four response and message callbacks post runnables that
 * reach the superclass code through the static and private super wrappers.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class BankCardVerifyCodeActivity_
  extends BankCardVerifyCodeActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
  /**
   * Main-looper handler, so the superclass handlers, which touch views and toasts, run on the UI
   * thread whichever thread the callbacks arrive on.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  
  // Entry points for the posted runnables to reach the superclass implementations
  static void callSuperHandleVersionResponse(BankCardVerifyCodeActivity_ activity, String response)
  {
    activity.superHandleVersionResponse(response);
  }
  
  static void callSuperShowErrorMessage(BankCardVerifyCodeActivity_ activity, String msg)
  {
    activity.superShowErrorMessage(msg);
  }
  
  static void callSuperHandleVerifyCodeResponse(BankCardVerifyCodeActivity_ activity, String response)
  {
    activity.superHandleVerifyCodeResponse(response);
  }
  
  static void callSuperHandleSubmitResponse(BankCardVerifyCodeActivity_ activity, String response)
  {
    activity.superHandleSubmitResponse(response);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
    setupWindow(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restoring the notifier that replaceNotifier returned ends the window in which listeners
    // register on this instance's notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_bank_card_verify_code);
  }
  
  private void setupWindow(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Loading extras here, before super.onCreate and before any view binding, means the phone and
    // card fields are set before any click can use them.
    loadExtras();
    // Must run before setContentView, because Android rejects window feature requests once content
    // has been added.
    requestWindowFeature(1);
    bindActivity();
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.onViewChangedNotifier.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.onViewChangedNotifier.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.onViewChangedNotifier.notifyViewChanged(this);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Applies only below SDK level 5, to a first, unrepeated press of key code 4, which calls
    // onBackPressed before the default handling runs.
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
    this.titleView = ((TextView)hasViews.findViewById(R.id.title_view));
    this.codeInput = ((EditText)hasViews.findViewById(R.id.code_input));
    this.sendCodeButton = ((TextView)hasViews.findViewById(R.id.send_code_button));
    this.backButton = ((ImageButton)hasViews.findViewById(R.id.back_button));
    if (this.sendCodeButton != null) {
      this.sendCodeButton.setOnClickListener(new BankCardVerifyCodeSendClickListener(this));
    }
    if (this.backButton != null) {
      this.backButton.setOnClickListener(new BankCardVerifyCodeBackClickListener(this));
    }
    // The submit listener goes on the view with this raw id only if the layout contains it.
    View view = hasViews.findViewById(2131558504);
    if (view != null) {
      view.setOnClickListener(new BankCardVerifyCodeSubmitClickListener(this));
    }
    initListeners();
  }
  
  private void loadExtras()
  {
    Bundle extras_ = getIntent().getExtras();
    // With no extras every field stays as it was. Each key that is present overwrites its field,
    // and a missing key leaves the old value, which is null before any intent has supplied one.
    if (extras_ != null)
    {
      if (extras_.containsKey("bankCardNum")) {
        this.bankCardNumber = extras_.getString("bankCardNum");
      }
      if (extras_.containsKey("name")) {
        this.ownerName = extras_.getString("name");
      }
      if (extras_.containsKey("phone")) {
        this.phone = extras_.getString("phone");
      }
      if (extras_.containsKey("type")) {
        this.cardType = extras_.getString("type");
      }
    }
  }
  
  @Override
  public void setIntent(Intent newIntent)
  {
    super.setIntent(newIntent);
    // Re-reads the extras so a new intent's values replace those from the first one; keys absent
    // from the new intent keep their old values.
    loadExtras();
  }
  
  @Override
  public void handleVersionResponse(String response)
  {
    this.handler.post(new BankCardVerifyCodeVersionResponseRunnable(this, response));
  }
  
  @Override
  public void showErrorMessage(String msg)
  {
    this.handler.post(new BankCardVerifyCodeErrorMessageRunnable(this, msg));
  }
  
  @Override
  public void handleVerifyCodeResponse(String response)
  {
    this.handler.post(new BankCardVerifyCodeSendResponseRunnable(this, response));
  }
  
  @Override
  public void handleSubmitResponse(String response)
  {
    this.handler.post(new BankCardVerifyCodeSubmitResponseRunnable(this, response));
  }
  
  private void superHandleVersionResponse(String response)
  {
    super.handleVersionResponse(response);
  }
  
  private void superShowErrorMessage(String msg)
  {
    super.showErrorMessage(msg);
  }
  
  private void superHandleVerifyCodeResponse(String response)
  {
    super.handleVerifyCodeResponse(response);
  }
  
  private void superHandleSubmitResponse(String response)
  {
    super.handleSubmitResponse(response);
  }
}
