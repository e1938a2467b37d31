/*
 * Builds MyLoveActivity's adapter and binds the activity to its layout. onCreate makes this
 * instance's injector the current notifier while init_ runs. init_ registers the listener, creates
 * the adapter, requests a window feature and reads the Intent arguments, all before any view
 * exists. Setting the layout fires onViewChanged, which binds the views, wires the click and
 * list-item listeners and calls updateTitle. The first onResume then fills the list through
 * queryLoveCounts. showErrorMessage and handleVersionResponse forward to the inherited methods
 * through a main-looper Handler.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.exercise.Love;
import com.student.xiaomuxc.ui.adapter.exercise.ContextLoveAdapter;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyLoveActivity_ extends MyLoveActivity implements HasViews,
        OnViewChangedListener {
    /**
     * Per-instance notifier that calls onViewChanged whenever a content view is set.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private Handler uiHandler;

    public MyLoveActivity_() {
        // Main-looper Handler so the posted callbacks run on the UI thread.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(injector);
        // Must run while injector is the current notifier so the registration inside it lands
        // there.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_my_love);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Created before any view exists, so updateTitle can attach it and queryLoveCounts can
        // fill it.
        adapter = ContextLoveAdapter.create(this);
        // Requested before the layout is set, as the platform requires.
        requestWindowFeature(1);
        loadArguments();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The platform calls onBackPressed for the back key only from SDK level 5, so older levels
        // call it here on the first, non-repeated press.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = (ListView) hasViews.findViewById(R.id.list_view);
        actionButton = (Button) hasViews.findViewById(R.id.action_button);
        countText = (TextView) hasViews.findViewById(R.id.count_text);
        // Takes the raw id that handleClick matches for finishing the activity.
        backButton = (ImageButton) hasViews.findViewById(2131558573);
        hintText = (TextView) hasViews.findViewById(R.id.hint_text);
        titleText = (TextView) hasViews.findViewById(R.id.title_text);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLoveActivity_.this.handleClick(view);
                }
            });
        }
        if (actionButton != null) {
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLoveActivity_.this.handleClick(view);
                }
            });
        }
        // Looked up by the raw id that handleClick uses for the open-all action, which needs a
        // non-zero totalCount.
        View view2131558656 = hasViews.findViewById(2131558656);
        if (view2131558656 != null) {
            view2131558656.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLoveActivity_.this.handleClick(view);
                }
            });
        }
        if (listView != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent,
                        View view, int position, long id) {
                    // Relies on the adapter returning Love objects from getItemAtPosition; any
                    // other type would fail the cast.
                    MyLoveActivity_.this.openChapter((Love) parent
                            .getItemAtPosition(position));
                }
            });
        }
        // Runs after every field above is set, because it writes to titleText, actionButton,
        // hintText and listView.
        updateTitle();
    }

    @Override
    public void handleVersionResponse(final String annotated0) {
        // The inherited method runs on the main thread on a later loop pass.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                MyLoveActivity_.super.handleVersionResponse(annotated0);
            }
        });
    }

    @Override
    public void showErrorMessage(final String msg) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                MyLoveActivity_.super.showErrorMessage(msg);
            }
        });
    }

    void superHandleVersionResponse(String message) {
        // Calls the inherited method directly, on whatever thread calls this.
        super.handleVersionResponse(message);
    }

    void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }
}
