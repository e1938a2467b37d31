/*
 * Gives ExerciseActivity its lifecycle wiring. onCreate runs initActivity and inflates
 * activity_exercise. The view-change callback then binds the pager, tab strip, title, action and
 * back buttons, and calls initUi, which starts the version check. onVersionResponse,
 * handleVersionResponse and showErrorMessage are reposted to a main-looper handler, and
 * super-prefixed methods reach the base versions.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class ExerciseActivity_ extends ExerciseActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Main-looper handler, so the reposted callbacks run on the UI thread, including the version
   * reply that may open a dialog.
   */
  private Handler handler_ = new Handler(Looper.getMainLooper());

  /**
   * Static bridges to the super-prefixed methods. Here 2700 goes to handleVersionResponse and 2800
   * to showErrorMessage.
   */
  static void access$2700(ExerciseActivity_ activity, String response)
  {
    activity.superHandleVersionResponse(response);
  }

  static void access$2800(ExerciseActivity_ activity, String message)
  {
    activity.superShowErrorMessage(message);
  }

  /**
   * Static bridge to superOnVersionResponse (the question bank's version reply); the posted
   * runnable calls superOnVersionResponse itself, so nothing calls this.
   */
  static void access$2900(ExerciseActivity_ activity, String response)
  {
    activity.superOnVersionResponse(response);
  }

  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // FEATURE_NO_TITLE (1), requested before any content view is set.
    requestWindowFeature(1);
    // initActivity only sets activityContext, which checkVersion and the dialogs use later.
    initActivity();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // This instance's notifier is current during init_ and super.onCreate, and the previous one is
    // restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_exercise);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Forwards a first press of the back key to onBackPressed on platform levels below 5.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
    {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.viewPager = ((ViewPager)hasViews.findViewById(R.id.view_pager));
    this.tabIndicator = ((TabPageIndicator)hasViews.findViewById(R.id.tab_indicator));
    this.nextButton = ((Button)hasViews.findViewById(R.id.action_button));
    this.titleText = ((TextView)hasViews.findViewById(R.id.title_text));
    this.backButton = ((ImageButton)hasViews.findViewById(2131558573));
    // Only the back button gets a click listener here, and a missing one is skipped.
    if (this.backButton != null)
    {
      this.backButton.setOnClickListener(new ExerciseBackClickListener(this));
    }
    // initUi needs viewPager, tabIndicator, nextButton and titleText, all assigned just above.
    initUi();
  }

  @Override
  public void handleVersionResponse(String response)
  {
    this.handler_.post(new ExerciseVersionResponseRunnable(this, response));
  }

  @Override
  public void showErrorMessage(String message)
  {
    this.handler_.post(new ExerciseMessageRunnable(this, message));
  }

  @Override
  public void onVersionResponse(String response)
  {
    // Posting keeps onVersionResponse's parsing, toast and confirm dialog on the UI thread.
    this.handler_.post(new ExerciseOnVersionResponseRunnable(this, response));
  }

  void superHandleVersionResponse(String response)
  {
    super.handleVersionResponse(response);
  }

  void superShowErrorMessage(String message)
  {
    super.showErrorMessage(message);
  }

  void superOnVersionResponse(String response)
  {
    super.onVersionResponse(response);
  }
}
