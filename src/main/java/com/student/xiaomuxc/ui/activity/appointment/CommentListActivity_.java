/*
 * Binds CommentListActivity to its layout and moves two callbacks onto the main thread. onCreate
 * registers this activity with its own notifier, reads the comment count and the two percentages
 * from the intent, runs initFields and then sets the layout, which triggers onViewChanged. That
 * method looks up the tab indicator, title, action button, pager and back button, wires the back
 * click and calls initViews. The extras are therefore already read when the tab titles are built.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentListActivity_
        extends CommentListActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers routes the registration below to viewBinder alone; the previous
        // notifier is restored after super.onCreate.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        initBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.activity_comment_list);
    }

    private void initBeforeCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readIntentExtras();
        requestWindowFeature(1);
        initFields();
    }

    /**
     * All three setContentView variants notify viewBinder, so replacing the content runs the
     * lookups and initViews again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewBinder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewBinder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewBinder.notifyViewChanged((HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, key code 4 without repeat goes to onBackPressed before the
        // default key handling.
        if ((SdkVersionHelper.getSdkInt() < 5) &&
                (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.tabIndicator = ((TabPageIndicator) hasViews.findViewById(R.id.tabIndicator));
        this.titleView = ((TextView) hasViews.findViewById(R.id.titleView));
        this.actionButton = ((Button) hasViews.findViewById(R.id.actionButton));
        this.viewPager = ((ViewPager) hasViews.findViewById(R.id.viewPager));
        this.backButton = ((ImageButton) hasViews.findViewById(R.id.backButton));
        if (this.backButton != null) {
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommentListActivity_.this.goBack();
                }
            });
        }
        initViews();
    }

    private void readIntentExtras() {
        Bundle args = getIntent().getExtras();
        // Each extra is read only if present; absent ones keep their prior values, which on first
        // creation are null for the percentages and 0 for the count.
        if (args != null) {
            if (args.containsKey("goodCommentPercent")) {
                this.goodPercent = args.getString("goodCommentPercent");
            }
            if (args.containsKey("badCommentPercent")) {
                this.badPercent = args.getString("badCommentPercent");
            }
            if (args.containsKey("commentNum")) {
                this.commentNum = args.getInt("commentNum");
            }

        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The extras are read again here, but the tab titles built in initViews are not rebuilt.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void handleVersionResponse(final String response) {
        // The base handler runs later on the main looper, so it can act on views whatever thread
        // made the call.
        this.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                CommentListActivity_.super.handleVersionResponse(response);
            }
        });
    }

    @Override
    public void showErrorMessage(final String message) {
        this.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                CommentListActivity_.super.showErrorMessage(message);
            }
        });
    }
}
