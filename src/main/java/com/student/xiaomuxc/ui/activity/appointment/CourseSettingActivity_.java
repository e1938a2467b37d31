/*
 * Generated subclass that wires the course setting screen: it reads intent extras, binds views and
 * click listeners once a content view is set, and moves network result handling onto the main
 * thread. onCreate installs its own view notifier around initialize and super.onCreate, restores
 * the previous one, then sets the layout. Each setContentView override fires that notifier, which
 * calls onViewChanged to look up views, attach CourseSettingSubmitListener and
 * CourseSettingBackListener, and call initViews. Extras are read again whenever setIntent replaces
 * the intent.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.content.Intent;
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

import java.util.ArrayList;
import com.student.xiaomuxc.R;

public final class CourseSettingActivity_
  extends CourseSettingActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  private final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
  private Handler handler = new Handler(Looper.getMainLooper());
  
  public void onCreate(Bundle paramBundle)
  {
    // Listener registration in initialize goes to whichever notifier is current, so the swap must
    // come before initialize and be undone after super.onCreate.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
    initialize(paramBundle);
    super.onCreate(paramBundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // This runs after the previous notifier is restored, but setContentView fires
    // this.viewNotifier directly, where onViewChanged was registered.
    setContentView(R.layout.activity_course_setting);
  }
  
  private void initialize(Bundle paramBundle)
  {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    loadIntentExtras();
    // A window feature must be requested before any content view is set, which holds because
    // initialize runs ahead of setContentView.
    requestWindowFeature(1);
    initFields();
  }
  
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    this.viewNotifier.notifyViewChanged(this);
  }
  
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.viewNotifier.notifyViewChanged(this);
  }
  
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.viewNotifier.notifyViewChanged(this);
  }
  
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Platforms before API level 5 do not dispatch onBackPressed themselves
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0)) {
      onBackPressed();
    }
    // On old platforms the default key handling still runs after onBackPressed.
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // Any lookup may yield null if the layout lacks the id; listeners go only on buttons that were
    // found, and initViews runs after every field is assigned.
    this.confirmButton = ((Button)hasViews.findViewById(R.id.action_button));
    this.timeViewPager = ((ViewPager)hasViews.findViewById(R.id.time_view_pager));
    this.titleView = ((TextView)hasViews.findViewById(R.id.title_text));
    this.dateViewPager = ((ViewPager)hasViews.findViewById(R.id.date_view_pager));
    this.backButton = ((ImageButton)hasViews.findViewById(2131558573));
    if (this.confirmButton != null) {
      this.confirmButton.setOnClickListener(new CourseSettingSubmitListener(this));
    }
    if (this.backButton != null) {
      this.backButton.setOnClickListener(new CourseSettingBackListener(this));
    }
    initViews();
  }
  
  private void loadIntentExtras()
  {
    Bundle localBundle = getIntent().getExtras();
    // getExtras is null when the intent carries no extras, and a missing key leaves its field
    // untouched.
    if (localBundle != null)
    {
      if (localBundle.containsKey("selectedPeriodModels")) {
        // The cast requires the stored value to be an ArrayList.
        this.selectedList = ((ArrayList)localBundle.getSerializable("selectedPeriodModels"));
      }
      if (localBundle.containsKey("dateIndex")) {
        this.currentIndex = localBundle.getInt("dateIndex");
      }
    }
  }
  
  public void setIntent(Intent paramIntent)
  {
    super.setIntent(paramIntent);
    // Re-reads extras so selectedList and currentIndex follow the new intent; nothing here
    // rebuilds the views.
    loadIntentExtras();
  }
  
  // The following overrides run the parent implementation on the main thread
  public void handleVersionResponse(final String paramString)
  {
    // The post returns at once, so a caller on a network thread does not wait; the parent handler
    // runs later on the UI thread, in posting order.
    this.handler.post(new Runnable()
    {
      public void run()
      {
        CourseSettingActivity_.super.handleVersionResponse(paramString);
      }
    });
  }
  
  public void showErrorMessage(final String paramString)
  {
    this.handler.post(new Runnable()
    {
      public void run()
      {
        CourseSettingActivity_.super.showErrorMessage(paramString);
      }
    });
  }
  
  public void onTrainerPeriodResponse(final String paramString)
  {
    this.handler.post(new Runnable()
    {
      public void run()
      {
        CourseSettingActivity_.super.onTrainerPeriodResponse(paramString);
      }
    });
  }
  
  public void onPeriodListResponse(final String paramString)
  {
    this.handler.post(new Runnable()
    {
      public void run()
      {
        CourseSettingActivity_.super.onPeriodListResponse(paramString);
      }
    });
  }
}
