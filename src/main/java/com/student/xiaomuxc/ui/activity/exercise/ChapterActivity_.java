/*
 * Subclass that wires ChapterActivity's annotated members. onCreate runs init_, which registers
 * for view changes, creates the adapter and calls initData, all before the base onCreate. The
 * later setContentView notifies viewHelper_, and onViewChanged then looks up the views, attaches
 * the click and item-click listeners and calls initViews. handleVersionResponse and
 * showErrorMessage are reposted to the main thread.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.exercise.ChapterAdapter_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChapterActivity_ extends ChapterActivity
        implements OnViewChangedListener, HasViews {

    private final OnViewChangedNotifier viewHelper_ = new OnViewChangedNotifier();

    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewHelper_ is made the active notifier only for init_ and the base onCreate, so
        // registration inside init_ goes to it. The previous notifier is restored right after.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(R.layout.activity_chapter);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        chapterAdapter = ChapterAdapter_.getInstance_(this);
        // A window feature must be requested before content is set, which is why this happens in
        // init_ and the layout is set last in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before any view exists, so initData must not touch views.
        initData();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so views are rebound whichever overload is used.
        viewHelper_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, where the platform does not dispatch onBackPressed, the first
        // back key press is routed to it by hand.
        if (((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK))&& (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        backButton = ((ImageButton) hasViews.findViewById(R.id.ib_common_back));
        chapterListView = ((ListView) hasViews.findViewById(R.id.lv_chapter_list));
        submitButton = ((Button) hasViews.findViewById(R.id.tv_common_menu));
        titleView = ((TextView) hasViews.findViewById(R.id.tv_common_title));
        // The null checks let a layout without these ids skip listener wiring.
        if (backButton!= null) {
            backButton.setOnClickListener(new ChapterBackClickListener(this));
        }
        if (chapterListView!= null) {
            chapterListView.setOnItemClickListener(new ChapterItemClickListener(this));
        }
        // Called last so that initViews sees every view already bound.
        initViews();
    }

    @Override
    public void handleVersionResponse(final String response) {
        // Posted to the main looper so the base handling runs on the UI thread whatever thread the
        // call came from.
        handler_.post(new ChapterVersionResponseRunnable(this, response));
    }

    @Override
    public void showErrorMessage(final String message) {
        handler_.post(new ChapterErrorMessageRunnable(this, message));
    }

    /**
     * Lets the posted runnables reach the base implementation without re-entering this override,
     * which would post again.
     */
    void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }
}
