/*
 * Extends LoginActivity with view binding and main-thread dispatch. onCreate swaps in this
 * instance's notifier so init_ can register the activity as a listener, restores it after
 * super.onCreate, then sets the login layout. The setContentView overrides notify listeners, and
 * onViewChanged binds the inputs and buttons, attaches click listeners and calls initViews.
 * showErrorMessage, handleVersionResponse, onSmsCodeResponse and onLoginResponse each post the
 * superclass method to a main-looper Handler, so their toasts and view changes run on the UI
 * thread whichever thread calls them.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class LoginActivity_ extends LoginActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  private Handler handler = new Handler(Looper.getMainLooper());

  // Entry points for the posted helpers to reach the superclass implementations.
  static void access$2700(LoginActivity_ activity, String message)
  {
    // Gives code outside the class body a route to the superclass showErrorMessage that skips the
    // posting done by the override.
    activity.super$showErrorMessage(message);
  }

  static void access$2800(LoginActivity_ activity, String message)
  {
    activity.super$handleVersionResponse(message);
  }

  static void access$2900(LoginActivity_ activity, String message)
  {
    // Runs LoginActivity.onLoginResponse at once on the calling thread, bypassing the Handler post
    // in the override.
    activity.super$onLoginResponse(message);
  }

  static void access$3000(LoginActivity_ activity, String message)
  {
    activity.super$onSmsCodeResponse(message);
  }

  public void onCreate(Bundle savedInstanceState)
  {
    // Swapping the notifier before init_ makes the listener registration there land on this
    // instance's injector; the previous notifier is restored right after super.onCreate.
    OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(this.injector);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousState);
    // The layout is set last, and its setContentView override triggers onViewChanged, so the view
    // fields stay null until this call.
    setContentView(R.layout.activity_login);
  }

  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    requestWindowFeature(1);
    bindActivity();
  }

  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    this.injector.notifyViewChanged(this);
  }

  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    this.injector.notifyViewChanged(this);
  }

  public void setContentView(View view)
  {
    super.setContentView(view);
    this.injector.notifyViewChanged(this);
  }

  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  public void onViewChanged(HasViews finder) {
    this.backButton = ((ImageButton)finder.findViewById(R.id.back_button));
    this.sendCodeButton = ((TextView)finder.findViewById(R.id.send_code_button));
    this.titleView = ((TextView)finder.findViewById(R.id.title_view));
    this.loginButton = ((Button)finder.findViewById(2131558504));
    this.codeEdit = ((EditText)finder.findViewById(R.id.code_input));
    this.phoneEdit = ((EditText)finder.findViewById(R.id.phone_edit));
    // Each listener is attached only when its view was found, so a layout lacking one of these ids
    // leaves that action unwired instead of throwing.
    if (this.sendCodeButton != null) {
      this.sendCodeButton.setOnClickListener(new LoginSendCodeClickListener(this));
    }
    if (this.backButton != null) {
      this.backButton.setOnClickListener(new LoginBackClickListener(this));
    }
    if (this.loginButton != null) {
      this.loginButton.setOnClickListener(new LoginSubmitClickListener(this));
    }
    // initViews runs after every field above is assigned, so it can use them.
    initViews();
  }

  public void showErrorMessage(final String type)
  {
    this.handler.post(new Runnable() {
      @Override
      public void run() {
        LoginActivity_.super.showErrorMessage(type);
      }
    });
  }

  public void handleVersionResponse(final String result)
  {
    this.handler.post(new Runnable() {
      @Override
      public void run() {
        LoginActivity_.super.handleVersionResponse(result);
      }
    });
  }

  public void onSmsCodeResponse(final String result)
  {
    // The method returns before the superclass handling runs, so the countdown has not started yet
    // when it returns.
    this.handler.post(new Runnable() {
      @Override
      public void run() {
        LoginActivity_.super.onSmsCodeResponse(result);
      }
    });
  }

  public void onLoginResponse(final String result)
  {
    // As with onSmsCodeResponse, hideLoading, the AppPrefs writes and finish all run later on the
    // UI thread.
    this.handler.post(new Runnable() {
      @Override
      public void run() {
        LoginActivity_.super.onLoginResponse(result);
      }
    });
  }

  private void super$showErrorMessage(String message)
  {
    super.showErrorMessage(message);
  }

  private void super$handleVersionResponse(String message)
  {
    super.handleVersionResponse(message);
  }

  private void super$onLoginResponse(String message)
  {
    super.onLoginResponse(message);
  }

  private void super$onSmsCodeResponse(String message)
  {
    super.onSmsCodeResponse(message);
  }
}
