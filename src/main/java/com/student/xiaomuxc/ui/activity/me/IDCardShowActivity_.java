/*
 * Prepares IDCardShowActivity for display. onCreate makes helper the current OnViewChangedNotifier
 * while setupWindow and super.onCreate run, so this activity registers as its listener.
 * setupWindow reads the user extra before anything is bound. Setting the layout then fires
 * onViewChanged, which binds the six views, attaches the back listener and calls bindUserInfo.
 * showErrorMessage and handleVersionResponse post runnables to a main-looper handler, and these
 * reach the superclass code through the static and private super wrappers.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class IDCardShowActivity_
  extends IDCardShowActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier helper = new OnViewChangedNotifier();
  private Handler handler = new Handler(Looper.getMainLooper());
  
  // Entry points for the posted runnables to reach the superclass implementations
  static void callSuperHandleVersionResponse(IDCardShowActivity_ activity, String response)
  {
    activity.superHandleVersionResponse(response);
  }
  
  static void callSuperShowErrorMessage(IDCardShowActivity_ activity, String msg)
  {
    activity.superShowErrorMessage(msg);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.helper);
    setupWindow(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousHelper);
    // Triggers onViewChanged through the overridden setContentView, so the views are bound and
    // filled only after this call.
    setContentView(R.layout.activity_idcard_show);
  }
  
  private void setupWindow(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    requestWindowFeature(1);
    // Loading the user here, ahead of setContentView, is what lets bindUserInfo in onViewChanged
    // find it already set.
    loadUser();
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.helper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.helper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.helper.notifyViewChanged(this);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // This back-key special case applies only below SDK level 5, to key code 4 without repeats,
    // and the default handling still runs.
    if ((SdkVersionHelper.getSdkInt() < 5) && 
      (keyCode == 4) && (event.getRepeatCount() == 0))
    {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.idNumberText = ((TextView)hasViews.findViewById(R.id.id_number_text));
    this.statusText = ((TextView)hasViews.findViewById(R.id.status_text));
    this.photoView = ((ImageView)hasViews.findViewById(R.id.photo_view));
    this.titleView = ((TextView)hasViews.findViewById(R.id.title_view));
    this.backButton = ((ImageButton)hasViews.findViewById(R.id.back_button));
    this.nameText = ((TextView)hasViews.findViewById(R.id.name_text));
    if (this.backButton != null) {
      this.backButton.setOnClickListener(new IDCardShowBackClickListener(this));
    }
    // bindUserInfo runs after all the view lookups because it writes to nameText, idNumberText,
    // photoView and statusText.
    bindUserInfo();
  }
  
  @Override
  public void handleVersionResponse(String response)
  {
    this.handler.post(new IDCardShowVersionResponseRunnable(this, response));
  }
  
  @Override
  public void showErrorMessage(String msg)
  {
    this.handler.post(new IDCardShowErrorMessageRunnable(this, msg));
  }
  
  private void superHandleVersionResponse(String response)
  {
    super.handleVersionResponse(response);
  }
  
  private void superShowErrorMessage(String msg)
  {
    super.showErrorMessage(msg);
  }
}
