/*
 * Extends MyInfoActivity with view lookup, click wiring, routing of activity results and
 * main-thread delivery of the upload reply. onCreate makes viewHelper the current notifier while
 * init_ registers this activity and calls initialize, and then sets the layout. Each
 * setContentView overload notifies viewHelper, which calls onViewChanged to fill the view fields,
 * attach one click listener per row and call showUserInfo. onActivityResult sends request 10 to
 * onCropResult and request 12 to onPhotoCropped. onUploadResponse posts the reply to mainHandler
 * instead of handling it at once.
 */
package com.student.xiaomuxc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.ui.widget.CircleImageView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyInfoActivity_
        extends MyInfoActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whichever thread
     * posts it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // lets the posted runnable reach the superclass implementation
    static void access$2700(MyInfoActivity_ activity_, String s) {
        activity_.super$onUploadResponse(s);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        // initialize runs before super.onCreate, so user is read from the intent before the
        // parent's setup and before any view exists.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Setting the layout here triggers onViewChanged and then showUserInfo, by which point
        // initialize has already set user.
        setContentView(2130968608);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        requestWindowFeature(1);
        initialize();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each listener receives this activity. A lookup that returns null just skips that
        // binding, so a layout without that row still loads.
        backButton = ((ImageButton) hasViews.findViewById(2131492975));
        sexView = ((TextView) hasViews.findViewById(2131493010));
        mobileView = ((TextView) hasViews.findViewById(2131493012));
        titleView = ((TextView) hasViews.findViewById(2131492976));
        avatarView = ((CircleImageView) hasViews.findViewById(2131493006));
        usernameView = ((TextView) hasViews.findViewById(2131493008));
        autographView = ((TextView) hasViews.findViewById(2131493014));
        if (backButton != null) {
            backButton.setOnClickListener(new MyInfoBackClickListener(this));
        }
        View view_submit_btn = hasViews.findViewById(2131493007);
        if (view_submit_btn != null) {
            view_submit_btn.setOnClickListener(new MyInfoSubmitClickListener(this));
        }
        View view_div_avatar = hasViews.findViewById(2131493005);
        if (view_div_avatar != null) {
            view_div_avatar.setOnClickListener(new MyInfoAvatarClickListener(this));
        }
        View view_div_autograph = hasViews.findViewById(2131493013);
        if (view_div_autograph != null) {
            view_div_autograph.setOnClickListener(new MyInfoAutographClickListener(this));
        }
        View view_div_username = hasViews.findViewById(2131493009);
        if (view_div_username != null) {
            view_div_username.setOnClickListener(new MyInfoUsernameClickListener(this));
        }
        View view_div_mobile = hasViews.findViewById(2131492979);
        if (view_div_mobile != null) {
            view_div_mobile.setOnClickListener(new MyInfoMobileClickListener(this));
        }
        View view_div_sex = hasViews.findViewById(2131493011);
        if (view_div_sex != null) {
            view_div_sex.setOnClickListener(new MyInfoSexClickListener(this));
        }
        // Called after every field above is assigned, because showUserInfo writes into them.
        showUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The parent's handling runs first, and request codes other than 10 and 12 are ignored.
        // cropImage and pickFromAlbum both request 12, so either result is read back by
        // onPhotoCropped. Request 10 leads to onCropResult, which starts a new crop under code 12.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                onCropResult(resultCode, data);
                break;
            case 12:
                onPhotoCropped(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadResponse(final String result) {
        // Posting moves the parent's toasts, avatar state and file cleanup onto the main thread,
        // whatever thread delivers the reply.
        mainHandler.post(new MyInfoUploadResponseRunnable(this, result));
    }

    /**
     * Calls the parent's version directly, so the handler does not go back through the posting
     * override above.
     */
    private void super$onUploadResponse(String result) {
        super.onUploadResponse(result);
    }

}
