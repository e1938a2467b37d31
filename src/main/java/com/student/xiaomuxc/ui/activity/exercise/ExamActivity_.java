/*
 * Gives ExamActivity its lifecycle wiring. During onCreate it swaps in its own view-change
 * notifier, runs initData and inflates activity_exam. The resulting callback then looks up each
 * widget, attaches the click listeners and calls initViews. All three setContentView overloads
 * fire the notifier, so any new content view rebinds the fields. showErrorMessage and
 * handleVersionResponse are rerouted through a main-looper handler, and the super-prefixed methods
 * reach the base implementations.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.widget.exercise.TimeTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExamActivity_ extends ExamActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Bound to the main looper, so runnables posted here run on the UI thread whichever thread calls
   * showErrorMessage or handleVersionResponse.
   */
  private Handler handler_ = new Handler(Looper.getMainLooper());

  /**
   * Static bridge to superShowErrorMessage; nothing calls it, the posted runnable calls
   * superShowErrorMessage directly.
   */
  static void access$2700(ExamActivity_ activity_, String message)
  {
    activity_.superShowErrorMessage(message);
  }

  /**
   * Static bridge to superHandleVersionResponse, in the same form as access$2700.
   */
  static void access$2800(ExamActivity_ activity_, String response)
  {
    activity_.superHandleVersionResponse(response);
  }

  private void init_(Bundle savedInstanceState)
  {
    // Registers with whichever notifier is current. onCreate has just made that this instance's
    // notifier, so its later notifyViewChanged calls reach onViewChanged.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before any content
    // view is set, which is why this runs in init_ ahead of setContentView.
    requestWindowFeature(1);
    // initData runs before the layout is inflated, and onViewChanged has not yet assigned the
    // widget fields at this point.
    initData();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The previous notifier is kept and restored after super.onCreate, so the registration in
    // init_ is scoped to this activity's creation.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Called after the notifier is restored. It still reaches onViewChanged because the overload
    // below notifies this instance's own notifier directly.
    setContentView(R.layout.activity_exam);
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
    // Key code 4 is KEYCODE_BACK. Below platform level 5 a first, non-repeated press is forwarded
    // to onBackPressed by hand, and the event still goes to the superclass afterwards.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
    {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // A lookup returns null when the layout lacks that id, so listeners below are attached only to
    // widgets that were found. A missing widget leaves its field null.
    this.favoriteButton = ((TextView)hasViews.findViewById(R.id.favorite_button));
    this.kindView = ((TextView)hasViews.findViewById(R.id.count_label_view));
    this.viewPager = ((ViewPager)hasViews.findViewById(2131558411));
    this.timeView = ((TimeTextView)hasViews.findViewById(R.id.time_view));
    this.usernameView = ((TextView)hasViews.findViewById(R.id.username_view));
    this.pageIndicator = ((TextView)hasViews.findViewById(R.id.page_indicator));
    this.avatarView = ((ImageView)hasViews.findViewById(R.id.avatar_view));
    this.subtitleView = ((TextView)hasViews.findViewById(R.id.time_label_view));
    this.answerCardButton = ((TextView)hasViews.findViewById(R.id.answer_card_button));
    this.backButton = ((ImageButton)hasViews.findViewById(2131558573));
    this.titleView = ((TextView)hasViews.findViewById(R.id.title_text));
    this.submitButton = ((TextView)hasViews.findViewById(R.id.submit_button));
    this.answerCardLayout = ((FrameLayout)hasViews.findViewById(R.id.answer_card_layout));
    if (this.backButton != null)
    {
      this.backButton.setOnClickListener(new ExamBackClickListener(this));
    }
    if (this.answerCardButton != null)
    {
      this.answerCardButton.setOnClickListener(new ExamStartClickListener(this));
    }
    if (this.submitButton != null)
    {
      this.submitButton.setOnClickListener(new ExamSubmitClickListener(this));
    }
    if (this.pageIndicator != null)
    {
      this.pageIndicator.setOnClickListener(new ExamQuestionPickerClickListener(this));
    }
    if (this.favoriteButton != null)
    {
      this.favoriteButton.setOnClickListener(new ExamFavoriteClickListener(this));
    }
    // Runs last, after every widget field is assigned and every listener is attached.
    initViews();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode)
    {
    // Only request code 1000 is handled: its result code and data go to handleSelectResult. Any
    // other code is ignored once the superclass has seen it.
    case 1000:
      handleSelectResult(resultCode, data);
    default:
      return;
    }
  }

  @Override
  public void showErrorMessage(String message)
  {
    // Posts rather than calling the base method, so the message is shown later on the UI thread
    // even when this is called off it.
    this.handler_.post(new ExamErrorMessageRunnable(this, message));
  }

  @Override
  public void handleVersionResponse(String response)
  {
    this.handler_.post(new ExamVersionResponseRunnable(this, response));
  }

  void superShowErrorMessage(String message)
  {
    super.showErrorMessage(message);
  }

  void superHandleVersionResponse(String response)
  {
    super.handleVersionResponse(response);
  }
}
