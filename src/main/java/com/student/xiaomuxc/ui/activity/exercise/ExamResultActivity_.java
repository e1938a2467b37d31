/*
 * Gives ExamResultActivity its lifecycle wiring. During onCreate it reads the intent extras and
 * then inflates activity_exam_result. The resulting view-change callback assigns every widget
 * field, attaches the click listeners and calls showResult. showResult reads both the extras and
 * the widgets, so it depends on this order: extras first, views second. onSubmitResponse,
 * showErrorMessage and handleVersionResponse are reposted to a main-looper handler, and
 * super-prefixed methods reach the base versions.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class ExamResultActivity_ extends ExamResultActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Main-looper handler, so the three reposted callbacks run on the UI thread.
   */
  private Handler handler_ = new Handler(Looper.getMainLooper());

  /**
   * Static bridges to the super-prefixed methods, one for each rerouted callback.
   */
  static void access$2700(ExamResultActivity_ activity_, String message)
  {
    activity_.superShowErrorMessage(message);
  }

  static void access$2800(ExamResultActivity_ activity_, String response)
  {
    activity_.superHandleVersionResponse(response);
  }

  /**
   * Static bridge to superOnSubmitResponse; nothing calls it, the posted submit runnable calls
   * superOnSubmitResponse directly.
   */
  static void access$2900(ExamResultActivity_ activity_, String response)
  {
    activity_.superOnSubmitResponse(response);
  }

  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
    requestWindowFeature(1);
    // Extras are read before super.onCreate and before the layout is inflated, so showResult later
    // finds the counts, user and open database ready.
    readIntentExtras();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Makes this instance's notifier current for the registration in init_, then restores the old
    // one after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Reaches onViewChanged through the overload below, and so ends in showResult.
    setContentView(R.layout.activity_exam_result);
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
    // On platform levels below 5, a first press of the back key (code 4) is forwarded to
    // onBackPressed by hand. The superclass still gets the event.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0))
    {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // A missing id leaves its field null, and listeners are attached only to widgets that exist.
    // showResult then writes to the panels and texts directly.
    this.loggedInPanel = ((LinearLayout)hasViews.findViewById(R.id.logged_in_panel));
    this.titleText = ((TextView)hasViews.findViewById(R.id.title_text));
    this.scoreText = ((TextView)hasViews.findViewById(R.id.score_text));
    this.guestScoreText = ((TextView)hasViews.findViewById(R.id.guest_score_text));
    this.myLoveButton = ((FrameLayout)hasViews.findViewById(R.id.my_love_button));
    this.guestTimeText = ((TextView)hasViews.findViewById(R.id.guest_time_text));
    this.resultIcon = ((ImageView)hasViews.findViewById(R.id.result_icon));
    this.actionButton = ((ImageButton)hasViews.findViewById(2131558586));
    this.nameText = ((TextView)hasViews.findViewById(R.id.username_view));
    this.avatarView = ((ImageView)hasViews.findViewById(R.id.avatar_view));
    this.timeText = ((TextView)hasViews.findViewById(R.id.time_text));
    this.guestPanel = ((LinearLayout)hasViews.findViewById(R.id.guest_panel));
    this.repeatButton = ((FrameLayout)hasViews.findViewById(R.id.repeat_button));
    this.closeButton = ((TextView)hasViews.findViewById(R.id.close_button));
    if (this.closeButton != null)
    {
      this.closeButton.setOnClickListener(new ExamResultCloseClickListener(this));
    }
    if (this.actionButton != null)
    {
      this.actionButton.setOnClickListener(new ExamResultActionClickListener(this));
    }
    if (this.myLoveButton != null)
    {
      this.myLoveButton.setOnClickListener(new ExamResultWrongClickListener(this));
    }
    if (this.repeatButton != null)
    {
      this.repeatButton.setOnClickListener(new ExamResultRepeatClickListener(this));
    }
    // Called last, once every field is set. It also saves the grade and, for a logged-in user,
    // starts the upload.
    showResult();
  }

  @Override
  public void showErrorMessage(String message)
  {
    this.handler_.post(new ExamResultErrorMessageRunnable(this, message));
  }

  @Override
  public void handleVersionResponse(String response)
  {
    this.handler_.post(new ExamResultVersionResponseRunnable(this, response));
  }

  @Override
  public void onSubmitResponse(String response)
  {
    // The upload reply is posted to the main thread, so its toast and hideLoading run on the UI
    // thread.
    this.handler_.post(new ExamResultSubmitResponseRunnable(this, response));
  }

  void superShowErrorMessage(String message)
  {
    super.showErrorMessage(message);
  }

  void superHandleVersionResponse(String response)
  {
    super.handleVersionResponse(response);
  }

  void superOnSubmitResponse(String response)
  {
    super.onSubmitResponse(response);
  }
}
