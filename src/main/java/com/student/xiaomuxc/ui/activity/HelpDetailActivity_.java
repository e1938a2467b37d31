/*
 * Extends HelpDetailActivity with view binding, intent-extra loading and main-thread dispatch.
 * onCreate swaps in this instance's OnViewChangedNotifier, and init_ then registers the activity
 * as a listener and loads the help title and content extras; the previous notifier is restored
 * after super.onCreate, and the layout is set last. Each setContentView overload notifies
 * listeners, so onViewChanged finds the views, wires the back button and calls fillViews.
 * handleVersionResponse and showErrorMessage post the superclass work to a main-looper Handler.
 */
package com.student.xiaomuxc.ui.activity;

import android.content.Intent;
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

public final class HelpDetailActivity_ extends HelpDetailActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  /**
   * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
   * them.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  // Entry points for the posted helpers to reach the superclass implementations.
  static void callSuperShowErrorMessage(HelpDetailActivity_ activity, String message)
  {
    activity.superShowErrorMessage(message);
  }

  static void callSuperHandleVersionResponse(HelpDetailActivity_ activity, String message)
  {
    activity.superHandleVersionResponse(message);
  }

  public void onCreate(Bundle savedInstanceState)
  {
    // The notifier is swapped before init_ so that the listener registration there attaches to
    // this activity's injector; it is restored right after super.onCreate.
    OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(this.injector);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousState);
    // Setting the layout after onCreate triggers onViewChanged through the overridden
    // setContentView, so fillViews runs only once the views exist.
    setContentView(R.layout.activity_help_detail);
  }

  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Extras are loaded before the layout is set, so title and content are already in place when
    // fillViews runs.
    loadExtras();
    requestWindowFeature(1);
    bindActivity();
  }

  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.injector.notifyViewChanged(this);
  }

  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.injector.notifyViewChanged(this);
  }

  public void setContentView(View view) {
    super.setContentView(view);
    this.injector.notifyViewChanged(this);
  }

  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // On platform levels below 5, a first, non-repeated press of key code 4 goes to onBackPressed
    // before the normal key handling; later levels skip this branch.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  public void onViewChanged(HasViews finder) {
    this.backButton = ((ImageButton)finder.findViewById(R.id.back_button));
    this.titleView = ((TextView)finder.findViewById(2131558628));
    this.contentView = ((TextView)finder.findViewById(R.id.content_view));
    this.subtitleView = ((TextView)finder.findViewById(R.id.title_view));
    // The null check lets a layout without the back button bind without throwing.
    if (this.backButton != null) {
      this.backButton.setOnClickListener(new HelpDetailClickListener(this));
    }
    fillViews();
  }

  private void loadExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
      // Each field is set only when its key is present, so a missing key leaves the earlier value
      // untouched.
      if (extras_.containsKey("help_title")) {
        this.title = extras_.getString("help_title");
      }
      if (extras_.containsKey("help_content"))
        this.content = extras_.getString("help_content");
    }
  }

  /**
   * Reloads the extras so a replacement intent updates title and content; the views are not
   * refilled here.
   */
  public void setIntent(Intent newIntent)
  {
    super.setIntent(newIntent);
    loadExtras();
  }

  public void handleVersionResponse(final String result)
  {
    // The superclass version handling runs later on the UI thread, after this method has returned.
    this.handler.post(new Runnable() {
      @Override
      public void run() {
        HelpDetailActivity_.super.handleVersionResponse(result);
      }
    });
  }

  public void showErrorMessage(final String type)
  {
    this.handler.post(new Runnable() {
      @Override
      public void run() {
        HelpDetailActivity_.super.showErrorMessage(type);
      }
    });
  }

  private void superShowErrorMessage(String message)
  {
    super.showErrorMessage(message);
  }

  private void superHandleVersionResponse(String message)
  {
    super.handleVersionResponse(message);
  }
}
