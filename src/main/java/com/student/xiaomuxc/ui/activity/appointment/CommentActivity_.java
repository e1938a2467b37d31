/*
 * Binds CommentActivity to its layout and moves its response callbacks onto the main thread.
 * onCreate installs this instance's notifier, registers the activity as listener, creates the tag
 * adapter, reads trainerPeriodId and runs initFields, then restores the previous notifier and sets
 * the layout. Setting the layout fires onViewChanged, which looks up the views, wires the back,
 * submit and grid clicks and calls initViews last. The adapter, tagList and views therefore all
 * exist before the tag request starts.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.appointment.CommentTagModel;
import com.student.xiaomuxc.ui.adapter.appointment.CommentTagAdapterFactory;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentActivity_
        extends CommentActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in initBeforeCreate attach to viewBinder rather than to
        // whichever notifier was current; the old one is restored right after super.onCreate.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        initBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.activity_comment);
    }

    private void initBeforeCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.tagAdapter = CommentTagAdapterFactory.getInstance(this);
        readIntentExtras();
        // This runs before any setContentView call because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(1);
        initFields();
    }

    /**
     * Each setContentView variant notifies viewBinder after the layout is set, so views are looked
     * up and listeners attached again for any new content.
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
        // Below SDK level 5, a first, non-repeated press of key code 4 is sent to onBackPressed
        // before the default handling.
        if ((SdkVersionHelper.getSdkInt() < 5) &&
                (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.contentEdit = ((EditText) hasViews.findViewById(R.id.contentEdit));
        this.submitButton = ((Button) hasViews.findViewById(R.id.actionButton));
        this.tagGridView = ((GridView) hasViews.findViewById(R.id.tagGridView));
        this.titleView = ((TextView) hasViews.findViewById(R.id.titleView));
        this.backButton = ((ImageButton) hasViews.findViewById(R.id.backButton));
        this.ratingBar = ((RatingBar) hasViews.findViewById(R.id.ratingBar));
        // Each binding is guarded, so a layout lacking one of these ids leaves that field null and
        // skips its listener.
        if (this.backButton != null) {
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommentActivity_.this.goBack();
                }
            });
        }
        if (this.submitButton != null) {
            this.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommentActivity_.this.onSubmitClick();
                }
            });
        }
        if (this.tagGridView != null) {
            this.tagGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clicked model is taken from the grid's own adapter by position and
                    // handed to toggleTag.
                    CommentActivity_.this.toggleTag((CommentTagModel) parent.getAdapter().getItem(position));
                }
            });
        }
        // initViews runs last because it uses titleView, submitButton and tagGridView and then
        // starts the tag request.
        initViews();
    }

    private void readIntentExtras() {
        Bundle args = getIntent().getExtras();
        // If extras or the key are missing, trainerPeriodId keeps its previous value (0 on first
        // creation), and that value is sent with the comment.
        if (args != null) {
            if (args.containsKey("trainerPeriodId")) {
                this.trainerPeriodId = args.getInt("trainerPeriodId");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Extras are read again whenever the intent is replaced, so trainerPeriodId follows the
        // latest intent.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    /**
     * This method and the overrides below post to the main looper, so the base handlers can touch
     * views whatever thread calls them; the work runs later, after this method returns.
     */
    @Override
    public void handleVersionResponse(final String response) {
        this.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                CommentActivity_.super.handleVersionResponse(response);
            }
        });
    }

    @Override
    public void showErrorMessage(final String message) {
        this.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                CommentActivity_.super.showErrorMessage(message);
            }
        });
    }

    @Override
    public void onSubmitResponse(final String response) {
        this.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                CommentActivity_.super.onSubmitResponse(response);
            }
        });
    }

    @Override
    public void onTagListResponse(final String response) {
        this.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                CommentActivity_.super.onTagListResponse(response);
            }
        });
    }
}
