/*
 * Subclass of ShowWebActivity that wires it up at creation: initialize registers it for
 * view-change notifications and reads intent extras into fields, then setting the
 * activity_show_web layout fires onViewChanged, which looks up the views, attaches back and share
 * listeners and calls setupWebView. handleVersionResponse and showErrorMessage are redirected to
 * the main looper by posting tasks, which reach the superclass versions through the static access
 * methods. setIntent rereads the extras, so a new intent overwrites only the keys it carries.
 */
package com.student.xiaomuxc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.widget.ProgressWebView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShowWebActivity_
  extends ShowWebActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Bound to the main looper, so posted tasks run on the UI thread whichever thread calls
   * handleVersionResponse or showErrorMessage.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  // Entry points for the posted runnables to reach the superclass implementations.
  static void access$2700(ShowWebActivity_ activity, String message)
  {
    // Goes through the private super$ helper to reach ShowWebActivity's version; calling
    // handleVersionResponse here would hit this class's override and post again.
    activity.super$handleVersionResponse(message);
  }

  static void access$2800(ShowWebActivity_ activity, String message)
  {
    // Same route as above for showErrorMessage, avoiding the posting override.
    activity.super$showErrorMessage(message);
  }

  @Override
  public void onViewChanged(HasViews views)
  {
    this.webView = ((ProgressWebView)views.findViewById(R.id.web_view));
    this.titleView = ((TextView)views.findViewById(R.id.title_view));
    this.shareButton = ((TextView)views.findViewById(R.id.action_button));
    this.titleBar = ((RelativeLayout)views.findViewById(R.id.title_bar));
    // Listeners attach only to views the layout actually contains.
    if (this.shareButton != null) {
      this.shareButton.setOnClickListener(new ShowWebShareClickListener(this));
    }
    View backView = views.findViewById(R.id.back_button);
    if (backView != null) {
      backView.setOnClickListener(new ShowWebBackClickListener(this));
    }
    // Called last so the view fields are already assigned when it runs.
    setupWebView();
  }

  @Override
  public void handleVersionResponse(String message)
  {
    this.handler.post(new ShowWebVersionResponseTask(this, message));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1287 is routed, with its result code and data, to handleShareResult; every
    // other code gets only the superclass handling above.
    switch (requestCode)
    {
    case 1287:
      handleShareResult(resultCode, data);
      break;
    default:
      break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The notifier is swapped in around initialize and super.onCreate so the registration made in
    // initialize lands on this activity's viewHelper; the previous notifier is restored before
    // setContentView.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout makes viewHelper call onViewChanged, which fills the view fields.
    setContentView(R.layout.activity_show_web);
  }

  private void initialize(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Extras are read before initContext so that step sees the passed values.
    readIntentExtras();
    requestWindowFeature(1);
    initContext();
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

  private void readIntentExtras()
  {
    // A null bundle changes nothing, and each key missing from it leaves its field as it was, so
    // values from an earlier intent survive a later setIntent.
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      if (extras.containsKey("recommend_photo")) {
        this.recommendPhoto = extras.getString("recommend_photo");
      }
      if (extras.containsKey("httpUrl")) {
        this.url = extras.getString("httpUrl");
      }
      if (extras.containsKey("share_subtitle")) {
        this.shareSubtitle = extras.getString("share_subtitle");
      }
      if (extras.containsKey("share_title")) {
        this.shareTitle = extras.getString("share_title");
      }
      if (extras.containsKey("from")) {
        // from and is_share are read as ints and haveCode as a boolean; if a key holds another
        // type, Bundle returns that getter's default instead.
        this.backTargetId = extras.getInt("from");
      }
      if (extras.containsKey("is_share")) {
        this.shareEnabled = extras.getInt("is_share");
      }
      if (extras.containsKey("share_url")) {
        this.shareUrl = extras.getString("share_url");
      }
      if (extras.containsKey("share_image")) {
        this.shareImage = extras.getString("share_image");
      }
      if (extras.containsKey("title")) {
        this.title = extras.getString("title");
      }
      if (extras.containsKey("haveCode")) {
        this.haveCode = extras.getBoolean("haveCode");
      }
      if (extras.containsKey("ad_id")) {
        this.adId = extras.getString("ad_id");
      }
    }
  }

  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    // Each setContentView overload notifies after the superclass sets the view, so onViewChanged
    // reruns whenever content is replaced.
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
  public void setIntent(Intent intent)
  {
    super.setIntent(intent);
    readIntentExtras();
  }

  @Override
  public void showErrorMessage(String message)
  {
    // Posted rather than called directly, so the superclass method runs later on the main thread.
    this.handler.post(new ShowWebErrorMessageTask(this, message));
  }

  private void super$handleVersionResponse(String message)
  {
    // Reached only from access$2700, and bypasses the posting override.
    super.handleVersionResponse(message);
  }

  private void super$showErrorMessage(String message)
  {
    // Reached only from access$2800, and bypasses the posting override.
    super.showErrorMessage(message);
  }
}
