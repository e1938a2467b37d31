/*
 * Subclass of StartActivity that performs its setup: initialize registers for view-change
 * notifications, sets window flags and features and calls onAfterInject before super.onCreate;
 * setting the activity_start layout then fires onViewChanged, which finds adImage and skipView,
 * attaches their click listeners and calls initAfterViews. logConfigResult, onAdResponse,
 * showErrorMessage and handleVersionResponse are redirected to the main looper by posting tasks,
 * which reach the superclass versions through the static access methods.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class StartActivity_
  extends StartActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Main-looper handler; each posting override below goes through it, so the superclass logic runs
   * on the UI thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  // Entry points for the posted runnables to reach the superclass implementations.
  static void access$2700(StartActivity_ activity, String message)
  {
    // Uses the private super$ helper to reach StartActivity's version instead of this class's
    // override, which would post again.
    activity.super$showErrorMessage(message);
  }

  static void access$2800(StartActivity_ activity, String message)
  {
    activity.super$handleVersionResponse(message);
  }

  static void access$2900(StartActivity_ activity, String message)
  {
    activity.super$logConfigResult(message);
  }

  static void access$3000(StartActivity_ activity, String message)
  {
    activity.super$onAdResponse(message);
  }

  @Override
  public void onViewChanged(HasViews views)
  {
    this.adImage = ((ImageView)views.findViewById(R.id.ad_image));
    this.skipView = ((TextView)views.findViewById(R.id.skip_view));
    // Listeners attach only to views the layout contains.
    if (this.skipView != null) {
      this.skipView.setOnClickListener(new StartSkipClickListener(this));
    }
    if (this.adImage != null) {
      this.adImage.setOnClickListener(new StartAdClickListener(this));
    }
    // Runs after both view fields are assigned.
    initAfterViews();
  }

  @Override
  public void logConfigResult(String result)
  {
    this.handler.post(new StartConfigResultTask(this, result));
  }

  @Override
  public void onAdResponse(String response)
  {
    // Posting defers the work until the main thread finishes onCreate, so adImage and skipView are
    // assigned before onAdResponse touches them.
    this.handler.post(new StartAdResponseTask(this, response));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Swapping in viewHelper makes the registration in initialize land on it; the previous
    // notifier is restored before setContentView.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_start);
  }

  private void initialize(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    getWindow().setFlags(1024, 1024);
    requestWindowFeature(1);
    requestWindowFeature(1);
    // Runs before super.onCreate and before the layout exists, so its network requests start
    // before adImage and skipView are assigned.
    onAfterInject();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Platforms before SDK 5 do not route the back key to onBackPressed themselves.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    // Each overload notifies after the superclass sets the view, so onViewChanged reruns on every
    // content change.
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public void showErrorMessage(String message)
  {
    // Posted rather than called directly, so the superclass method runs later on the main thread.
    this.handler.post(new StartErrorMessageTask(this, message));
  }

  @Override
  public void handleVersionResponse(String message)
  {
    // Posted to the main looper like showErrorMessage above.
    this.handler.post(new StartVersionResponseTask(this, message));
  }

  private void super$showErrorMessage(String message)
  {
    super.showErrorMessage(message);
  }

  private void super$handleVersionResponse(String message)
  {
    super.handleVersionResponse(message);
  }

  private void super$logConfigResult(String message)
  {
    super.logConfigResult(message);
  }

  private void super$onAdResponse(String message)
  {
    super.onAdResponse(message);
  }
}
