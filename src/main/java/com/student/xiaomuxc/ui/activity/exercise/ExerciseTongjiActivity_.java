/*
 * Binds the ExerciseTongjiActivity screen to its layout and moves two inherited callbacks onto the
 * main thread. onCreate makes this instance's notifier the current one while init_ runs, so the
 * activity's self-registration lands on it. It then restores the previous notifier and sets the
 * layout. Each setContentView overload fires the notifier, which calls onViewChanged to bind view
 * fields and click listeners and then run initViews. As a result, initData runs before any view
 * field is set, and initViews runs after all of them are set.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class ExerciseTongjiActivity_ extends ExerciseTongjiActivity implements HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier. It reaches this activity only because init_ registers the listener
     * while this notifier is the current static one.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    private Handler uiHandler;

    public ExerciseTongjiActivity_() {
        // Bound to the main looper, so work posted through it runs on the UI thread whichever
        // thread calls the posting methods.
        this.uiHandler = new Handler(Looper.getMainLooper());
    }

    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier for the span of init_ and super.onCreate. If this line
        // moved below init_, the registration there would go to the previous notifier and
        // onViewChanged would never fire.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last fires onViewChanged, after the previous notifier is back in
        // place.
        setContentView(R.layout.activity_exercise_tongji);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Window features must be requested before a content view is set, which holds because
        // setContentView only comes after init_.
        requestWindowFeature(1);
        this.initData();
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewNotifier.notifyViewChanged((HasViews) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewNotifier.notifyViewChanged((HasViews) this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        this.viewNotifier.notifyViewChanged((HasViews) this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the platform does not route key presses to onBackPressed. A first,
        // non-repeated press of key code 4 therefore calls it by hand, and the event still goes on
        // to the superclass.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }

        return super.onKeyDown(keyCode, event);
    }

    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null, and the listener blocks below check
        // for that.
        this.btn_right = (Button)hasViews.findViewById(R.id.action_button);
        this.tv_pro_four = (TextView)hasViews.findViewById(R.id.status0_percent_text);
        this.tv_pro_three = (TextView)hasViews.findViewById(R.id.status2_count_text);
        this.tv_pro_one = (TextView)hasViews.findViewById(R.id.status0_count_text);
        this.tv_pro_six = (TextView)hasViews.findViewById(R.id.status2_percent_text);
        this.tv_pro_five = (TextView)hasViews.findViewById(R.id.status1_count_text);
        this.btn_left = (ImageButton)hasViews.findViewById(2131558573);
        this.titleText = (TextView)hasViews.findViewById(R.id.title_text);
        this.tv_pro_two = (TextView)hasViews.findViewById(R.id.status1_percent_text);
        if(this.btn_left != null) {
            this.btn_left.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ExerciseTongjiActivity_.this.handleClick(view);
                }
            });
        }

        // The views found by raw numeric ids and by my_love_button share handleClick with the left
        // button, which tells them apart by view id.
        View view2131558600 = hasViews.findViewById(2131558600);
        if(view2131558600 != null) {
            view2131558600.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ExerciseTongjiActivity_.this.handleClick(view);
                }
            });
        }

        View view2131558595 = hasViews.findViewById(R.id.my_love_button);
        if(view2131558595 != null) {
            view2131558595.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ExerciseTongjiActivity_.this.handleClick(view);
                }
            });
        }

        View view2131558605 = hasViews.findViewById(2131558605);
        if(view2131558605 != null) {
            view2131558605.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ExerciseTongjiActivity_.this.handleClick(view);
                }
            });
        }

        // Runs only after every field above is assigned, so initViews can use them.
        this.initViews();
    }

    public void showErrorMessage(final String msg) {
        // Posting defers the inherited call to a later pass of the main loop, even when the caller
        // is already on the main thread.
        this.uiHandler.post(new Runnable() {
            public void run() {
                ExerciseTongjiActivity_.super.showErrorMessage(msg);
            }
        });
    }

    public void handleVersionResponse(final String annotated0) {
        this.uiHandler.post(new Runnable() {
            public void run() {
                ExerciseTongjiActivity_.super.handleVersionResponse(annotated0);
            }
        });
    }

    void superHandleVersionResponse(String message) {
        // Calls the inherited method at once on the calling thread, without the Handler hop.
        super.handleVersionResponse(message);
    }

    void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }
}
