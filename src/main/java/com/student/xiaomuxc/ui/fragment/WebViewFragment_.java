/*
 * Subclass of WebViewFragment that reads its arguments at creation, binds three views once the
 * view exists, and then configures the web view. Before super.onCreate, onCreate makes this
 * instance's notifier current while init_ registers the fragment, reads the title and httpUrl
 * arguments, and sets activity. onViewCreated triggers onViewChanged, which binds the views and
 * calls setupWebView, so the page loads only after the fragment has a view. showMessage posts to a
 * main-looper handler so that callers on any thread reach the inherited version on the main
 * thread.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.widget.ProgressWebView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebViewFragment_
        extends WebViewFragment
        implements HasViews, OnViewChangedListener
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Calls the base implementation directly, without posting to the main thread again.
    void superShowMessage(String msg) {
        super.showMessage(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Entry point for creating the fragment with arguments, for example
     * builder().httpUrl(url).build().
     */
    public static WebViewFragmentBuilder builder() {
        return new WebViewFragmentBuilder();
    }

    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating fragment_web_view when the superclass returns no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_web_view, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so that findViewById returns null once the view is destroyed.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read here, in onCreate, so title and httpUrl are already set when
        // setupWebView later runs.
        readArguments();
        bindActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        webView = (ProgressWebView) hasViews.findViewById(R.id.webView);
        titleLayout = (RelativeLayout) hasViews.findViewById(R.id.titleLayout);
        titleView = (TextView) hasViews.findViewById(R.id.titleView);
        // Called after all three lookups because setupWebView uses each of those fields.
        setupWebView();
    }

    @Override
    public void showMessage(final String msg) {
        handler_.post(new WebViewFragmentPostRunnable(this, msg));
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        // Without arguments, or when a key is absent, the field keeps its current value, which is
        // null on first creation. Example: with no httpUrl argument, setupWebView loads nothing.
        if (args_!= null) {
            if (args_.containsKey("title")) {
                title = args_.getString("title");
            }
            if (args_.containsKey("httpUrl")) {
                httpUrl = args_.getString("httpUrl");
            }
        }
    }

}
