/*
 * Subclass of ShowImageActivity that wires it to activity_show_image. onCreate reads the intent
 * extras inside init_ and then sets the layout. The setContentView overrides notify the registered
 * listener, so onViewChanged binds the gesture image view and back button and then calls
 * showImage. The error and version-response overrides are posted to a main-looper Handler, and the
 * posted tasks reach the superclass code through the static callSuper entry points.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.widget.GestureImageView.GestureImageView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShowImageActivity_
    extends ShowImageActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Entry points for the posted helpers to reach the superclass implementations.
    static void callSuperShowErrorMessage(ShowImageActivity_ activity, String message) {
        activity.superShowErrorMessage(message);
    }

    static void callSuperHandleVersionResponse(ShowImageActivity_ activity, String message) {
        activity.superHandleVersionResponse(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier only for init_ and super.onCreate and then restores
        // the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_show_image);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Requested before the layout is set by onCreate, as window features must be.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Loaded here, before setContentView, so showImage sees resId, imageUrl and imagePath when
        // the views are bound.
        loadIntentExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before ECLAIR a first back press is sent to onBackPressed; the superclass still handles
        // the key afterwards.
        if ((SdkVersionHelper.getSdkInt()<Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        imageView = ((GestureImageView) hasViews.findViewById(R.id.img));
        {
            View view = hasViews.findViewById(R.id.backButton);
            if (view!= null) {
                view.setOnClickListener(new ShowImageClickListener(this));
            }
        }
        // Runs after imageView is bound, since every branch of showImage uses it.
        showImage();
    }

    @Override
    public void handleVersionResponse(final String string) {
        // Posted to the main looper so the superclass handling runs on the UI thread.
        handler_.post(new ShowImageVersionResponseTask(this, string));
    }

    @Override
    public void showErrorMessage(final String error) {
        handler_.post(new ShowImageErrorMessageTask(this, error));
    }

    private void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }

    private void superHandleVersionResponse(String message) {
        super.handleVersionResponse(message);
    }
}
