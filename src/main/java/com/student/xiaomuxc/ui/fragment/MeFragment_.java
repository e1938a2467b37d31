/*
 * Subclass of MeFragment that binds views and click listeners once the view exists, and moves two
 * callbacks onto the main thread. onCreate makes its own OnViewChangedNotifier current while init_
 * registers this fragment, so the registration lands on this instance's notifier. onViewCreated
 * then fires onViewChanged, which looks up views in the inflated content and ends by calling
 * loadUserInfo. showMessage and onUserInfoResponse post runnables to a main-looper handler, and
 * those runnables call the superclass versions, so callers on any thread reach them on the main
 * thread.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MeFragment_
        extends MeFragment
        implements HasViews, OnViewChangedListener
{
    /**
     * Root view returned from onCreateView. It is null before that call and after onDestroyView,
     * which is the case findViewById checks.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Main-looper handler that MeFragmentPostRunnable also reads to post a second time.
     */
    Handler handler_ = new Handler(Looper.getMainLooper());

    // Calls the base implementation directly, without posting to the main thread again.
    void superShowMessage(String msg) {
        super.showMessage(msg);
    }

    // Calls the base implementation directly, without posting to the main thread again.
    void superOnUserInfoResponse(String response) {
        super.onUserInfoResponse(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current so that the registration in init_ attaches to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so that later registrations elsewhere are not captured by
        // this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass view if it made one; otherwise inflates fragment_me without
        // attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_me, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that findViewById returns null once the view is torn down.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        init();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so that onViewChanged sees the created view hierarchy.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null if the id is absent from the layout, leaving that field null.
        nameText = (TextView) hasViews.findViewById(R.id.mine_name_text);
        avatarImage = (ImageView) hasViews.findViewById(R.id.avatar_image);
        phoneText = (TextView) hasViews.findViewById(R.id.phone_text);
        levelImage = (ImageView) hasViews.findViewById(R.id.level_image);
        View view_;
        // Each listener is attached only when its view exists. The listener numbering does not
        // follow these ids; for example, action_share gets the listener that calls subwayline.
        view_ = hasViews.findViewById(R.id.action_after_sales);
        if (view_ != null) {
            view_.setOnClickListener(new MeFragmentActionOneListener(this));
        }
        view_ = hasViews.findViewById(R.id.action_coupon);
        if (view_ != null) {
            view_.setOnClickListener(new MeFragmentActionTwoListener(this));
        }
        view_ = hasViews.findViewById(R.id.action_location);
        if (view_ != null) {
            view_.setOnClickListener(new MeFragmentActionThreeListener(this));
        }
        view_ = hasViews.findViewById(R.id.action_service);
        if (view_ != null) {
            view_.setOnClickListener(new MeFragmentActionFourListener(this));
        }
        view_ = hasViews.findViewById(R.id.action_help);
        if (view_ != null) {
            view_.setOnClickListener(new MeFragmentActionFiveListener(this));
        }
        view_ = hasViews.findViewById(R.id.action_share);
        if (view_ != null) {
            view_.setOnClickListener(new MeFragmentActionSixListener(this));
        }
        view_ = hasViews.findViewById(R.id.action_settings);
        if (view_ != null) {
            view_.setOnClickListener(new MeFragmentActionSevenListener(this));
        }
        // Called last, so the view fields above are bound before loadUserInfo runs.
        loadUserInfo();
    }

    @Override
    public void showMessage(final String msg) {
        // Posts instead of calling super. MeFragmentPostRunnable then posts once more, so
        // superShowMessage runs two main-loop passes later.
        handler_.post(new MeFragmentPostRunnable(this, msg));
    }

    @Override
    public void onUserInfoResponse(final String response) {
        // The base handling runs on the main thread one loop pass later, even when this is called
        // on the main thread.
        handler_.post(new MeFragmentSuperCallRunnable(this, response));
    }

}
