/*
 * Supplies RankFragment's lifecycle wiring. During onCreate it reads the arguments, creates the
 * adapter and calls initData. Once the view exists it finds the list view and calls setupListView,
 * which sends the first request. It also reroutes showMessage, handleResponse and stopRefresh
 * through a main-looper Handler, so RankCallback may call them from any thread while the UI work
 * runs on the main thread.
 */
package com.student.xiaomuxc.ui.fragment.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.exercise.ContextRankScoreAdapter;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RankFragment_
    extends RankFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration in init_ attach to it; the
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, so lookups return null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // A null from the superclass means the fragment_rank layout is inflated here instead.
            rootView = inflater.inflate(R.layout.fragment_rank, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
        // The adapter is made here, before the view exists, because setupListView attaches it to
        // the list.
        adapter = ContextRankScoreAdapter.create(getActivity());
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This triggers onViewChanged, so the first ranking request goes out only after the view
        // is created.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RankFragmentBuilder builder() {
        return new RankFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = ((PullToRefreshListView) hasViews.findViewById(2131558768));
        setupListView();
    }

    private void loadArguments() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("range")) {
                range = args_.getString("range");
            }
            if (args_.containsKey("sj")) {
                subjectType = args_.getInt("sj");
            }
        }
    }

    @Override
    public void showMessage(final String errorMsg) {
        // goes through the main-thread queue twice before delegating
        handler.post(new Runnable() {

            @Override
            public void run() {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        RankFragment_.super.showMessage(errorMsg);
                    }

                });
            }

        });
    }

    @Override
    public void handleResponse(final String response) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                // super.handleResponse calls stopRefresh, which here posts once more, so the
                // spinner closes on a later turn of the main loop.
                RankFragment_.super.handleResponse(response);
            }

        });
    }

    @Override
    public void stopRefresh() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                RankFragment_.super.stopRefresh();
            }

        });
    }

}
