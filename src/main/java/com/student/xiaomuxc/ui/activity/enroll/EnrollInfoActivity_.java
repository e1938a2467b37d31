package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

/**
 * Subclass that binds the layout's views and routes the overridden calls through a main-looper
 * handler before reaching the EnrollInfoActivity code.
 */
public final class EnrollInfoActivity_
  extends EnrollInfoActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  private Handler handler = new Handler(Looper.getMainLooper());
  
  // Lets the posted runnables reach the superclass implementations
  static void callSuperShowErrorMessage(EnrollInfoActivity_ paramActivity, String paramString)
  {
    paramActivity.superShowErrorMessage(paramString);
  }
  
  static void callSuperHandleVersionResponse(EnrollInfoActivity_ paramActivity, String paramString)
  {
    paramActivity.superHandleVersionResponse(paramString);
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    // The injector is installed as the current notifier only while initialize and super.onCreate
    // run, so listeners registered there attach to this activity; the previous notifier is
    // restored afterwards.
    OnViewChangedNotifier localNotifier = OnViewChangedNotifier.replaceNotifier(injector);
    initialize(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localNotifier);
    // Set after onCreate so notifyViewChanged fires and onViewChanged binds the views once the
    // layout exists.
    setContentView(R.layout.activity_enroll_info);
  }
  
  private void initialize(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readIntentExtras();
    // Must run before any content view is set; requesting a window feature later throws.
    requestWindowFeature(1);
    setCurrentContext();
  }
  
  @Override
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    injector.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    injector.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    injector.notifyViewChanged(this);
  }
  
  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Below API 5 the back key does not call onBackPressed by itself, so a first, non-repeated
    // press of key code 4 is forwarded here.
    if (SdkVersionHelper.getSdkInt() < 5 && paramInt == 4 && paramKeyEvent.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  @Override
  public void onViewChanged(HasViews paramHasViews)
  {
    backButton = ((ImageButton)paramHasViews.findViewById(R.id.back_button));
    nameEdit = ((EditText)paramHasViews.findViewById(R.id.name_edit));
    idCardEdit = ((EditText)paramHasViews.findViewById(R.id.id_card_edit));
    titleText = ((TextView)paramHasViews.findViewById(R.id.title_view));
    mobileEdit = ((EditText)paramHasViews.findViewById(R.id.phone_edit));
    if (backButton != null) {
      backButton.setOnClickListener(new EnrollInfoClickListener(this));
    }
    // Runs after every view lookup so fillFields sees the bound fields; views missing from the
    // layout stay null.
    fillFields();
  }
  
  private void readIntentExtras()
  {
    // With no extras bundle the initial values keep whatever they held before; a key that is
    // absent leaves its field untouched.
    Bundle localBundle = getIntent().getExtras();
    if (localBundle != null)
    {
      if (localBundle.containsKey("name")) {
        initialName = localBundle.getString("name");
      }
      if (localBundle.containsKey("mobile")) {
        initialMobile = localBundle.getString("mobile");
      }
      if (localBundle.containsKey("idCard")) {
        initialIdCard = localBundle.getString("idCard");
      }
    }
  }
  
  @Override
  public void setIntent(Intent paramIntent)
  {
    super.setIntent(paramIntent);
    // Re-reads the extras so the initial values track the newest intent.
    readIntentExtras();
  }
  
  @Override
  public void showErrorMessage(String paramString)
  {
    // Posted to the main looper so the superclass code can touch views even when called from a
    // background thread.
    handler.post(new EnrollInfoErrorRunnable(this, paramString));
  }
  
  @Override
  public void handleVersionResponse(String paramString)
  {
    handler.post(new EnrollInfoTextRunnable(this, paramString));
  }
  
  private void superShowErrorMessage(String paramString)
  {
    super.showErrorMessage(paramString);
  }
  
  private void superHandleVersionResponse(String paramString)
  {
    super.handleVersionResponse(paramString);
  }
}
