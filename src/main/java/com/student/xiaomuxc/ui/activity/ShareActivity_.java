/*
 * Subclass of ShareActivity that wires it to its layout. onCreate loads the intent extras and then
 * sets activity_share. The setContentView overrides fire onViewChanged, which binds codeView,
 * attaches a click listener to each share, close and background view, and then runs setupShare.
 * The three share methods are handed to BackgroundExecutor, and the response and message handlers
 * are posted to a main-looper Handler. The helper tasks reach the original superclass code through
 * the static access$ entry points and the private super$ methods.
 */
package com.student.xiaomuxc.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShareActivity_
    extends ShareActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects this activity's views; setContentView notifies it, and that notice becomes the
     * onViewChanged call.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread calls the
     * overriding methods.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Entry points for the posted helpers to reach the superclass implementations.
    static void access$2700(ShareActivity_ activity) {
        activity.super$shareToWeibo();
    }

    static void access$2800(ShareActivity_ activity, int scene) {
        activity.super$shareToQQ(scene);
    }

    static void access$2900(ShareActivity_ activity, String message) {
        activity.super$handleVersionResponse(message);
    }

    static void access$3000(ShareActivity_ activity, int scene) {
        activity.super$shareToWeChat(scene);
    }

    static void access$3100(ShareActivity_ activity, String message) {
        activity.super$showErrorMessage(message);
    }

    static void access$3200(ShareActivity_ activity, String message) {
        activity.super$handleShareResponse(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier while init_ and super.onCreate run, then restores the
        // previous one so later view creation is not routed here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the extras are loaded, so haveCode and the share fields are set when
        // onViewChanged calls setupShare.
        setContentView(R.layout.activity_share);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must precede setupShare, which reads haveCode.
        loadIntentExtras();
        // A window feature has to be requested before any content view is set, which holds because
        // setContentView is called only after init_.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        onInit();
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
        // Only on SDK levels below ECLAIR is a first back press routed to onBackPressed; the key
        // event then still goes to the superclass.
        if ((SdkVersionHelper.getSdkInt()<Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Bound first because setupShare, at the end of this method, sets its visibility.
        codeView = ((TextView) hasViews.findViewById(R.id.codeView));
        {
            View view = hasViews.findViewById(R.id.wechatButton);
            // Views missing from the layout are skipped instead of failing.
            if (view!= null) {
                view.setOnClickListener(new ShareWechatClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.wechatMomentsButton);
            if (view!= null) {
                view.setOnClickListener(new ShareMomentsClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.weiboButton);
            if (view!= null) {
                view.setOnClickListener(new ShareWeiboClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.qqButton);
            if (view!= null) {
                view.setOnClickListener(new ShareQqClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.qzoneButton);
            if (view!= null) {
                view.setOnClickListener(new ShareQzoneClickListener(this));
            }
        }
        if (codeView!= null) {
            codeView.setOnClickListener(new ShareCodeClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.closeIcon);
            if (view!= null) {
                view.setOnClickListener(new ShareCloseClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.shareBackground);
            if (view!= null) {
                view.setOnClickListener(new ShareBackgroundClickListener(this));
            }
        }
        // Runs last so that codeView is bound before its visibility is set.
        setupShare();
    }

    private void loadIntentExtras() {
        Intent intent_ = this.getIntent();
        Bundle extras_ = intent_.getExtras();
        // With no extras, every share field keeps its default: null strings and haveCode false.
        if (extras_ == null) {
        } else {
            if (extras_.containsKey("share_title")) {
                shareTitle = extras_.getString("share_title");
            }
            if (extras_.containsKey("ad_id")) {
                adId = extras_.getString("ad_id");
            }
            if (extras_.containsKey("share_subtitle")) {
                shareSubtitle = extras_.getString("share_subtitle");
            }
            if (extras_.containsKey("recommend_photo")) {
                recommendPhoto = extras_.getString("recommend_photo");
            }
            if (extras_.containsKey("haveCode")) {
                haveCode = extras_.getBoolean("haveCode");
            }
            if (extras_.containsKey("share_image")) {
                shareImage = extras_.getString("share_image");
            }
            if (extras_.containsKey("share_url")) {
                shareUrl = extras_.getString("share_url");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads every extra whenever the intent is replaced through setIntent.
        loadIntentExtras();
    }

    @Override
    public void handleVersionResponse(final String string) {
        handler_.post(new ShareMessageRunnable(this, string));
    }

    @Override
    public void showErrorMessage(final String error) {
        handler_.post(new ShareTitleRunnable(this, error));
    }

    @Override
    public void handleShareResponse(final String string) {
        // Callers off the main thread, such as the share-log callback, still get the UI update on
        // the UI thread.
        handler_.post(new ShareStatusRunnable(this, string));
    }

    @Override
    public void shareToWeibo() {
        // The Weibo share is handed to BackgroundExecutor; the task reaches the superclass code
        // through access$2700.
        BackgroundExecutor.execute(new ShareSimpleTask(this, "", 0, ""));
    }

    @Override
    public void shareToQQ(final int scene) {
        BackgroundExecutor.execute(new ShareIntTaskOne(this, "", 0, "", scene));
    }

    @Override
    public void shareToWeChat(final int scene) {
        BackgroundExecutor.execute(new ShareIntTaskTwo(this, "", 0, "", scene));
    }

    private void super$shareToWeibo() {
        super.shareToWeibo();
    }

    private void super$shareToQQ(int scene) {
        super.shareToQQ(scene);
    }

    private void super$handleVersionResponse(String message) {
        super.handleVersionResponse(message);
    }

    private void super$shareToWeChat(int scene) {
        super.shareToWeChat(scene);
    }

    private void super$showErrorMessage(String message) {
        super.showErrorMessage(message);
    }

    private void super$handleShareResponse(String message) {
        super.handleShareResponse(message);
    }
}
