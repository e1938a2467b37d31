/*
 * Extends the info screen with view binding, saved state and main-thread dispatch of responses. In
 * onCreate, initActivity registers this activity on its own OnViewChangedNotifier, loads the user
 * from the intent and then from saved state, and drops the title bar. After super.onCreate,
 * setContentView fires notifyViewChanged, which makes onViewChanged bind widgets, attach click
 * listeners and call updateViews. The user is read and written under the key "userModel" in both
 * intent extras and saved state. The error and response callbacks are posted to a main-looper
 * Handler, and the private super* methods reach the superclass versions without going through
 * these overrides again.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.orm.UserModel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyInfoActivity_
  extends MyInfoActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Notifier owned by this activity; it holds the listener registered in initActivity and is told
   * about every setContentView call.
   */
  private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
  /**
   * Bound to the main looper, so whatever thread calls the posting overrides, the posted work runs
   * on the UI thread.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  
  // Let the posted runnables reach the superclass implementations.
  static void invokeSuperShowErrorMessage(MyInfoActivity_ activity, String message)
  {
    activity.superShowErrorMessage(message);
  }
  
  static void invokeSuperHandleVersionResponse(MyInfoActivity_ activity, String response)
  {
    activity.superHandleVersionResponse(response);
  }
  
  static void invokeSuperHandleUpdateResponse(MyInfoActivity_ activity, String response)
  {
    activity.superHandleUpdateResponse(response);
  }
  
  public void onCreate(Bundle paramBundle)
  {
    // Makes this activity's notifier the current one while initActivity registers with it, then
    // puts the previous notifier back so later registrations elsewhere go to it instead.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
    initActivity(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Content is set only after super.onCreate; each setContentView overload triggers
    // onViewChanged, so the view fields stay null until this point.
    setContentView(R.layout.activity_my_info);
  }
  
  private void initActivity(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    loadUserFromIntent();
    // Runs after the intent read, so when saved state exists its user replaces the one from the
    // intent.
    restoreUser(paramBundle);
    // Feature 1 is Window.FEATURE_NO_TITLE, and window features have to be requested before
    // content is set, which onCreate does afterwards.
    requestWindowFeature(1);
    initPaths();
  }
  
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    this.annotationHelper.notifyViewChanged(this);
  }
  
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.annotationHelper.notifyViewChanged(this);
  }
  
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.annotationHelper.notifyViewChanged(this);
  }
  
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // The platform does not call onBackPressed below API level 5, so the first, non-repeated press
    // of key code 4 (back) is routed there by hand; the event still goes on to the superclass.
    if ((SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  public void onViewChanged(HasViews paramHasViews)
  {
    // findViewById returns null for ids missing from the layout; the listener hookups below check
    // for null, so a missing view is skipped rather than causing a crash.
    this.autographText = ((TextView)paramHasViews.findViewById(R.id.autograph_text));
    this.mobileText = ((TextView)paramHasViews.findViewById(R.id.mobile_text));
    this.sexText = ((TextView)paramHasViews.findViewById(R.id.sex_text));
    this.statusText = ((TextView)paramHasViews.findViewById(2131558648));
    this.avatarView = ((ImageView)paramHasViews.findViewById(2131558507));
    this.birthText = ((TextView)paramHasViews.findViewById(R.id.birth_text));
    this.accountNameText = ((TextView)paramHasViews.findViewById(R.id.account_name_text));
    this.backButton = ((ImageButton)paramHasViews.findViewById(R.id.back_button));
    this.titleText = ((TextView)paramHasViews.findViewById(R.id.title_view));
    this.usernameText = ((TextView)paramHasViews.findViewById(R.id.name_text));
    View localView = paramHasViews.findViewById(2131558643);
    if (localView != null) {
      localView.setOnClickListener(new MyInfoMobileClickListener(this));
    }
    localView = paramHasViews.findViewById(2131558640);
    if (localView != null) {
      localView.setOnClickListener(new MyInfoAvatarClickListener(this));
    }
    localView = paramHasViews.findViewById(2131558647);
    if (localView != null) {
      localView.setOnClickListener(new MyInfoIdCardClickListener(this));
    }
    localView = paramHasViews.findViewById(2131558645);
    if (localView != null) {
      localView.setOnClickListener(new MyInfoAutographClickListener(this));
    }
    if (this.backButton != null) {
      this.backButton.setOnClickListener(new MyInfoBackClickListener(this));
    }
    localView = paramHasViews.findViewById(2131558642);
    if (localView != null) {
      localView.setOnClickListener(new MyInfoUsernameClickListener(this));
    }
    localView = paramHasViews.findViewById(2131558635);
    if (localView != null) {
      localView.setOnClickListener(new MyInfoBirthDateClickListener(this));
    }
    localView = paramHasViews.findViewById(R.id.action_button);
    if (localView != null) {
      localView.setOnClickListener(new MyInfoSaveClickListener(this));
    }
    localView = paramHasViews.findViewById(2131558632);
    if (localView != null) {
      localView.setOnClickListener(new MyInfoSexClickListener(this));
    }
    // Called last so every text view above is bound when updateViews runs.
    updateViews();
  }
  
  private void loadUserFromIntent()
  {
    Bundle localBundle = getIntent().getExtras();
    if (localBundle != null) {
      // The user field is left unchanged when there are no extras or no userModel key.
      if (localBundle.containsKey("userModel")) {
        this.user = ((UserModel)localBundle.getSerializable("userModel"));
      }
    }
  }
  
  public void setIntent(Intent paramIntent)
  {
    super.setIntent(paramIntent);
    // A replacement intent re-reads the user, but only overwrites it if the new intent carries
    // one.
    loadUserFromIntent();
  }
  
  public void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    // Stored under the same key that restoreUser reads back.
    paramBundle.putSerializable("userModel", this.user);
  }
  
  private void restoreUser(Bundle paramBundle)
  {
    if (paramBundle != null) {
      this.user = ((UserModel)paramBundle.getSerializable("userModel"));
    }
  }
  
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Request codes other than these three only reach the superclass and are otherwise ignored.
    switch (paramInt1)
    {
    case 10322: 
      onCameraResult(paramInt2, paramIntent);
      break;
    case 8790: 
      onGalleryResult(paramInt2, paramIntent);
      break;
    case 12443: 
      onCropResult(paramInt2, paramIntent);
      break;
    }
  }
  
  public void showErrorMessage(String message)
  {
    // Posted rather than run inline, so the handling happens later on the main thread and not
    // inside this call.
    this.mainHandler.post(new MyInfoErrorMessageRunnable(this, message));
  }
  
  public void handleVersionResponse(String response)
  {
    this.mainHandler.post(new MyInfoVersionResponseRunnable(this, response));
  }
  
  public void handleUpdateResponse(String response)
  {
    this.mainHandler.post(new MyInfoUpdateResponseRunnable(this, response));
  }
  
  private void superShowErrorMessage(String message)
  {
    // Calls the superclass version directly; calling showErrorMessage here would hit the posting
    // override and post again without end.
    super.showErrorMessage(message);
  }
  
  private void superHandleVersionResponse(String response)
  {
    super.handleVersionResponse(response);
  }
  
  private void superHandleUpdateResponse(String response)
  {
    super.handleUpdateResponse(response);
  }
}
