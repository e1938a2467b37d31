package com.student.xiaomuxc.ui.activity.enroll;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

/**
 * Subclass that binds FieldActivity's views and moves the overridden calls onto the main thread.
 */
public final class FieldActivity_
  extends FieldActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  private Handler handler = new Handler(Looper.getMainLooper());
  
  // Lets the posted runnables reach the superclass implementations
  static void callSuperHandleVersionResponse(FieldActivity_ paramActivity, String paramString)
  {
    paramActivity.superHandleVersionResponse(paramString);
  }
  
  static void callSuperShowErrorMessage(FieldActivity_ paramActivity, String paramString)
  {
    paramActivity.superShowErrorMessage(paramString);
  }
  
  static void callSuperHandleFieldResponse(FieldActivity_ paramActivity, String paramString)
  {
    paramActivity.superHandleFieldResponse(paramString);
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    // The injector is the active notifier only while initialize and super.onCreate run; the
    // previous one is restored after.
    OnViewChangedNotifier localNotifier = OnViewChangedNotifier.replaceNotifier(injector);
    initialize(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localNotifier);
    // Setting the layout last makes onViewChanged bind the views and run initMap.
    setContentView(R.layout.activity_field);
  }
  
  private void initialize(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // A window feature must be requested before any content view is set.
    requestWindowFeature(1);
    bindContext();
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
    // Below API 5 the system does not call onBackPressed, so a first press of key code 4 is
    // forwarded by hand.
    if (SdkVersionHelper.getSdkInt() < 5 && paramInt == 4 && paramKeyEvent.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  @Override
  public void onViewChanged(HasViews paramHasViews)
  {
    titleView = ((TextView)paramHasViews.findViewById(R.id.title_view));
    actionText = ((TextView)paramHasViews.findViewById(R.id.action_text));
    anchorLayout = ((LinearLayout)paramHasViews.findViewById(R.id.anchor_layout));
    mapView = ((MapView)paramHasViews.findViewById(R.id.map_view));
    backButton = ((ImageButton)paramHasViews.findViewById(R.id.back_button));
    // Each listener is attached only when its view exists in the layout.
    if (actionText != null) {
      actionText.setOnClickListener(new FieldActivityEditClickListener(this));
    }
    View localView1 = paramHasViews.findViewById(2131558613);
    if (localView1 != null) {
      localView1.setOnClickListener(new FieldActivityCancelClickListener(this));
    }
    if (backButton != null) {
      backButton.setOnClickListener(new FieldActivityDetailClickListener(this));
    }
    View localView2 = paramHasViews.findViewById(2131558614);
    if (localView2 != null) {
      localView2.setOnClickListener(new FieldActivityFooterClickListener(this));
    }
    // Must follow the lookup above, since initMap uses mapView; a layout without it would fail
    // here.
    initMap();
  }
  
  @Override
  public void handleVersionResponse(String paramString)
  {
    handler.post(new FieldActivityTextRunnable(this, paramString));
  }
  
  @Override
  public void showErrorMessage(String paramString)
  {
    handler.post(new FieldActivityErrorRunnable(this, paramString));
  }
  
  @Override
  public void handleFieldResponse(String paramString)
  {
    // The response callback may come off the main thread; posting lets the superclass build
    // markers and toasts on the UI thread.
    handler.post(new FieldActivityStatusRunnable(this, paramString));
  }
  
  private void superHandleVersionResponse(String paramString)
  {
    super.handleVersionResponse(paramString);
  }
  
  private void superShowErrorMessage(String paramString)
  {
    super.showErrorMessage(paramString);
  }
  
  private void superHandleFieldResponse(String paramString)
  {
    super.handleFieldResponse(paramString);
  }
}
