/*
 * Subclass of BankCardAddActivity that inflates activity_bank_card_add, binds the back button,
 * title and card number input, and attaches two click listeners. onCreate installs its own
 * notifier, runs init_ and super.onCreate, restores the previous notifier and sets the layout,
 * which fires onViewChanged through whichever setContentView overload is used. showErrorMessage
 * and handleVersionResponse are re-routed through a main-looper Handler, and the access$ and
 * super* methods reach the parent versions.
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
import com.student.xiaomuxc.R;

public final class BankCardAddActivity_ extends BankCardAddActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the posted runnables run on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Entry points that let the posted runnables reach the superclass implementations.
    static void access$2700(BankCardAddActivity_ activity, String message) {
        activity.superShowErrorMessage(message);
    }

    static void access$2800(BankCardAddActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
            .replaceNotifier(this.onViewChangedNotifier_);
        // init_ registers this activity on the notifier and calls init before the parent's
        // onCreate, so activityContext is set early.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here is what triggers onViewChanged and the view binding.
        setContentView(R.layout.activity_bank_card_add);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestWindowFeature(1);
        init();
    }

    @Override()
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after each overload re-binds the fields whenever the content view is replaced.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override()
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override()
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override()
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 a first back-key press is turned into onBackPressed; the event still
        // goes on to the default handler.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) &&(keyCode == KeyEvent.KEYCODE_BACK) &&(event.getRepeatCount() == 0)) 
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        backButton = (ImageButton) hasViews.findViewById(R.id.back_button);
        titleText = (TextView) hasViews.findViewById(R.id.title_view);
        cardNumberInput = (EditText) hasViews.findViewById(R.id.card_number_input);
        // BankCardAddSaveClickListener is attached to a view found by raw id; nothing is attached
        // when the layout lacks it.
        View view_ = hasViews.findViewById(2131558504);
        if (view_!= null) {
            view_.setOnClickListener(new BankCardAddSaveClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new BankCardAddCancelClickListener(this));
        }
        // setupViews has an empty body in the parent, so binding ends with the listeners above.
        setupViews();
    }

    @Override
    public void showErrorMessage(String message) {
        // Only queues the work; the parent handling runs on a later pass of the main loop.
        handler_.post(new BankCardAddMessageRunnable(this, message));
    }

    @Override
    public void handleVersionResponse(String response) {
        handler_.post(new BankCardAddVersionResponseRunnable(this, response));
    }

    /**
     * Calls the parent directly; using the plain method name here would post the work again
     * through the override.
     */
    private void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }

    private void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }
}
