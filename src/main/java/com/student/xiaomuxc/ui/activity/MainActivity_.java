/*
 * Extends MainActivity with view binding and main-thread dispatch. onCreate swaps in this
 * instance's notifier so init_ can register the activity as a listener and call bindActivity,
 * restores the notifier after super.onCreate, then sets the main layout. The setContentView
 * overrides notify listeners, and onViewChanged binds the pager and tab indicator, wires the back
 * and action buttons and calls setupTabs. showErrorMessage and handleVersionResponse post the
 * superclass methods to a main-looper Handler.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.widget.IndexViewPager;
import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_ extends MainActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  private Handler handler = new Handler(Looper.getMainLooper());

  // Entry points for the posted helpers to reach the superclass implementations.
  static void access$2700(MainActivity_ activity, String message)
  {
    // Runs the superclass version handling at once on the calling thread, without the Handler
    // post.
    activity.super$handleVersionResponse(message);
  }

  static void access$2800(MainActivity_ activity, String message)
  {
    activity.super$showErrorMessage(message);
  }

  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(this.injector);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousState);
    // Setting the layout triggers onViewChanged, so setupTabs and its version check run only after
    // the superclass onCreate work.
    setContentView(R.layout.activity_main);
  }

  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    requestWindowFeature(1);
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
    // The super call reaches MainActivity's tab-aware onKeyDown after the early back routing on
    // platform levels below 5.
    return super.onKeyDown(keyCode, event);
  }

  public void onViewChanged(HasViews finder) {
    this.viewPager = ((IndexViewPager)finder.findViewById(R.id.view_pager));
    this.tabIndicator = ((TabPageIndicator)finder.findViewById(2131558639));
    // The back and action buttons are looked up as plain Views and not kept in fields; only their
    // click listeners refer to the activity.
    View view = finder.findViewById(R.id.back_button);
    if (view != null) {
      view.setOnClickListener(new MainBackClickListener(this));
    }
    View view1_ = finder.findViewById(R.id.action_button);
    if (view1_ != null) {
      view1_.setOnClickListener(new MainActionClickListener(this));
    }
    // setupTabs needs viewPager and tabIndicator, which are assigned just above.
    setupTabs();
  }

  public void showErrorMessage(final String message)
  {
    this.handler.post(new Runnable() {
      @Override
      public void run() {
        MainActivity_.super.showErrorMessage(message);
      }
    });
  }

  public void handleVersionResponse(final String response)
  {
    // The reply to checkVersion is handled on the UI thread once this runnable runs.
    this.handler.post(new Runnable() {
      @Override
      public void run() {
        MainActivity_.super.handleVersionResponse(response);
      }
    });
  }

  private void super$handleVersionResponse(String message)
  {
    super.handleVersionResponse(message);
  }

  private void super$showErrorMessage(String message)
  {
    super.showErrorMessage(message);
  }
}
