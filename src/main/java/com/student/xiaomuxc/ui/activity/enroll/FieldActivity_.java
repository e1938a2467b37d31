/*
 * Wires FieldActivity to its layout in the AndroidAnnotations style. onCreate makes a private
 * notifier current, registers this activity with it and binds the context, all before
 * super.onCreate. The later setContentView triggers onViewChanged, which binds the map and header
 * views, attaches four click listeners and finally calls initMap. Version, error and field-list
 * responses are reposted to the main thread, so network callbacks can call them from any thread,
 * and they reach the superclass code only when the posted runnable runs.
 */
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

public final class FieldActivity_
  extends FieldActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Collects the listeners registered while it is current; each setContentView overload notifies
   * it.
   */
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  /**
   * Bound to the main looper, so the reposted responses run on the UI thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  
  // Lets the posted runnables reach the superclass implementations
  static void callSuperHandleVersionResponse(FieldActivity_ activity, String response)
  {
    activity.superHandleVersionResponse(response);
  }
  
  static void callSuperShowErrorMessage(FieldActivity_ activity, String message)
  {
    activity.superShowErrorMessage(message);
  }
  
  static void callSuperHandleFieldResponse(FieldActivity_ activity, String response)
  {
    activity.superHandleFieldResponse(response);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Makes injector current for the registration in initialize; the previous notifier is restored
    // right after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Fires onViewChanged and so initMap, which means mapView.onCreate runs within onCreate,
    // before onResume forwards mapView.onResume.
    setContentView(R.layout.activity_field);
  }
  
  private void initialize(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    requestWindowFeature(1);
    // Sets activityContext before super.onCreate, so it is ready for the map and popup code that
    // uses it.
    bindContext();
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    injector.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    injector.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    injector.notifyViewChanged(this);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // On SDK levels below 5, a first, non-repeated press of key code 4 goes to onBackPressed, and
    // super still receives the event.
    if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    titleView = ((TextView)hasViews.findViewById(R.id.title_view));
    actionText = ((TextView)hasViews.findViewById(R.id.action_text));
    anchorLayout = ((LinearLayout)hasViews.findViewById(R.id.anchor_layout));
    mapView = ((MapView)hasViews.findViewById(R.id.map_view));
    backButton = ((ImageButton)hasViews.findViewById(R.id.back_button));
    // Each listener is attached only if its view exists in the layout.
    if (actionText != null) {
      actionText.setOnClickListener(new FieldActivityFieldSelectClickListener(this));
    }
    // Looked up by numeric id; a click opens the customer-service page through
    // FieldActivityCustomerServiceClickListener.
    View customerServiceView = hasViews.findViewById(2131558613);
    if (customerServiceView != null) {
      customerServiceView.setOnClickListener(new FieldActivityCustomerServiceClickListener(this));
    }
    if (backButton != null) {
      backButton.setOnClickListener(new FieldActivityBackClickListener(this));
    }
    View footerView = hasViews.findViewById(2131558614);
    if (footerView != null) {
      footerView.setOnClickListener(new FieldActivityFooterClickListener(this));
    }
    // Called last, so that mapView is already assigned when the map is set up.
    initMap();
  }
  
  @Override
  public void handleVersionResponse(String response)
  {
    handler.post(new FieldActivityVersionResponseRunnable(this, response));
  }
  
  @Override
  public void showErrorMessage(String message)
  {
    handler.post(new FieldActivityErrorRunnable(this, message));
  }
  
  @Override
  public void handleFieldResponse(String response)
  {
    // Parsing the response, adding markers and showing toasts then happen on the main thread, not
    // on the caller's thread.
    handler.post(new FieldActivityFieldResponseRunnable(this, response));
  }
  
  private void superHandleVersionResponse(String response)
  {
    super.handleVersionResponse(response);
  }
  
  private void superShowErrorMessage(String message)
  {
    super.showErrorMessage(message);
  }
  
  private void superHandleFieldResponse(String response)
  {
    super.handleFieldResponse(response);
  }
}
