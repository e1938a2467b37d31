/*
 * Wires EnrollInfoActivity to its layout and launch data in the AndroidAnnotations style. During
 * onCreate a private notifier is made current so this activity registers as its view-changed
 * listener, and the name, mobile and idCard extras are copied into the initial fields. The later
 * setContentView call triggers onViewChanged, which binds the five views, attaches the back
 * listener and calls fillFields. Error messages and version responses are reposted to the main
 * thread and reach the superclass code only when the posted runnable runs.
 */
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

public final class EnrollInfoActivity_
  extends EnrollInfoActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Collects the listeners registered while it is the current notifier; each setContentView
   * overload tells it the view tree changed.
   */
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  /**
   * Bound to the main looper, so posted work runs on the UI thread whichever thread made the call.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  
  // Lets the posted runnables reach the superclass implementations
  static void callSuperShowErrorMessage(EnrollInfoActivity_ activity, String message)
  {
    activity.superShowErrorMessage(message);
  }
  
  static void callSuperHandleVersionResponse(EnrollInfoActivity_ activity, String response)
  {
    activity.superHandleVersionResponse(response);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Makes injector current so the registration inside initialize attaches to it; the previous
    // notifier is restored right after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
    // Runs before super.onCreate and before any content is set, which requestWindowFeature
    // requires.
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout fires onViewChanged, so fillFields runs after the extras have already
    // been read.
    setContentView(R.layout.activity_enroll_info);
  }
  
  private void initialize(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readIntentExtras();
    requestWindowFeature(1);
    setCurrentContext();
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
    // On SDK levels below 5, a first, non-repeated press of key code 4 is routed to onBackPressed;
    // the event is still passed to super afterwards.
    if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    backButton = ((ImageButton)hasViews.findViewById(R.id.back_button));
    nameEdit = ((EditText)hasViews.findViewById(R.id.name_edit));
    idCardEdit = ((EditText)hasViews.findViewById(R.id.id_card_edit));
    titleText = ((TextView)hasViews.findViewById(R.id.title_view));
    mobileEdit = ((EditText)hasViews.findViewById(R.id.phone_edit));
    // The listener is attached only if the layout contains the back button.
    if (backButton != null) {
      backButton.setOnClickListener(new EnrollInfoBackClickListener(this));
    }
    fillFields();
  }
  
  private void readIntentExtras()
  {
    Bundle extras = getIntent().getExtras();
    // With no extras, the initial fields keep their current values; a key that is absent leaves
    // its field untouched.
    if (extras != null)
    {
      if (extras.containsKey("name")) {
        initialName = extras.getString("name");
      }
      if (extras.containsKey("mobile")) {
        initialMobile = extras.getString("mobile");
      }
      if (extras.containsKey("idCard")) {
        initialIdCard = extras.getString("idCard");
      }
    }
  }
  
  @Override
  public void setIntent(Intent newIntent)
  {
    super.setIntent(newIntent);
    // A replacement intent overwrites only the initial fields whose keys it carries.
    readIntentExtras();
  }
  
  @Override
  public void showErrorMessage(String message)
  {
    // Returns at once; the superclass version runs later on the main thread.
    handler.post(new EnrollInfoErrorRunnable(this, message));
  }
  
  @Override
  public void handleVersionResponse(String response)
  {
    handler.post(new EnrollInfoVersionResponseRunnable(this, response));
  }
  
  private void superShowErrorMessage(String message)
  {
    super.showErrorMessage(message);
  }
  
  private void superHandleVersionResponse(String response)
  {
    super.handleVersionResponse(response);
  }
}
