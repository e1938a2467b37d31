/*
 * Prepares FeedbackActivity by binding its views and clicks and moving its callbacks onto the main
 * thread. onCreate makes helper the current OnViewChangedNotifier while setupWindow and
 * super.onCreate run, restores the previous notifier, then sets the feedback layout. That
 * setContentView call triggers onViewChanged, which binds the input, back button and title,
 * attaches the back and submit listeners, and calls initListeners. showErrorMessage,
 * handleVersionResponse and handleFeedbackResponse post runnables that reach the superclass code
 * through the static and private super wrappers.
 */
package com.student.xiaomuxc.ui.activity.me;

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

public final class FeedbackActivity_
  extends FeedbackActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier helper = new OnViewChangedNotifier();
  /**
   * Main-looper handler, so the posted superclass handlers run on the UI thread whatever thread
   * the network callbacks use.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  
  // Entry points for the posted runnables to reach the superclass implementations
  static void callSuperShowErrorMessage(FeedbackActivity_ activity, String msg)
  {
    activity.superShowErrorMessage(msg);
  }
  
  static void callSuperHandleVersionResponse(FeedbackActivity_ activity, String response)
  {
    activity.superHandleVersionResponse(response);
  }
  
  static void callSuperHandleFeedbackResponse(FeedbackActivity_ activity, String response)
  {
    activity.superHandleFeedbackResponse(response);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The registration in setupWindow attaches this activity to helper because helper is current
    // at that point; the displaced notifier is put back right after super.onCreate.
    OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.helper);
    setupWindow(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousHelper);
    setContentView(R.layout.activity_feedback);
  }
  
  private void setupWindow(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    requestWindowFeature(1);
    // setupViews runs before super.onCreate and before any view is bound, so it cannot rely on the
    // view fields.
    setupViews();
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
    // Only below SDK level 5, and only for a first press of key code 4, is onBackPressed called;
    // the default handling follows.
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
    this.contentInput = ((EditText)hasViews.findViewById(R.id.content_input));
    this.backButton = ((ImageButton)hasViews.findViewById(R.id.back_button));
    this.titleView = ((TextView)hasViews.findViewById(R.id.title_view));
    if (this.backButton != null) {
      this.backButton.setOnClickListener(new FeedbackBackClickListener(this));
    }
    // The submit listener is attached only if the layout has a view with this raw id.
    View view = hasViews.findViewById(2131558504);
    if (view != null) {
      view.setOnClickListener(new FeedbackSubmitClickListener(this));
    }
    initListeners();
  }
  
  @Override
  public void showErrorMessage(String msg)
  {
    this.handler.post(new FeedbackErrorMessageRunnable(this, msg));
  }
  
  @Override
  public void handleVersionResponse(String response)
  {
    this.handler.post(new FeedbackVersionResponseRunnable(this, response));
  }
  
  @Override
  public void handleFeedbackResponse(String response)
  {
    // handleFeedbackResponse shows toasts and clears the input, so it is posted to run on the UI
    // thread.
    this.handler.post(new FeedbackSubmitResponseRunnable(this, response));
  }
  
  private void superShowErrorMessage(String msg)
  {
    super.showErrorMessage(msg);
  }
  
  private void superHandleVersionResponse(String response)
  {
    super.handleVersionResponse(response);
  }
  
  private void superHandleFeedbackResponse(String response)
  {
    super.handleFeedbackResponse(response);
  }
}
