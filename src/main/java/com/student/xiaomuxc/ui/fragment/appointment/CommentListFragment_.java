/*
 * Subclass that wires CommentListFragment into the AndroidAnnotations lifecycle and moves its UI
 * callbacks onto the main thread. onCreate registers the fragment with a notifier, reads the type
 * argument, gets the adapter and runs initData. onViewCreated then fires the notifier, which looks
 * up the list view and calls setupListView. showMessage, onCommentsLoaded and stopRefreshing are
 * overridden to post tasks to a main-looper handler. Those tasks call back through the static
 * call-super helpers into the base methods, so the base code runs on the main thread even when a
 * caller, such as the OkHttp callback, is on another thread.
 */
package com.student.xiaomuxc.ui.fragment.appointment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.appointment.CommentAdapterFactory;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentListFragment_
    extends
        CommentListFragment
    implements
        HasViews,
        OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier holder = new OnViewChangedNotifier();
    Handler handler = new Handler(Looper.getMainLooper());

    static void callSuperShowMessage(CommentListFragment_ fragment, String message) {
        fragment.superShowMessage(message);
    }

    static void callSuperStopRefreshing(CommentListFragment_ fragment) {
        fragment.superStopRefreshing();
    }

    static void callSuperOnCommentsLoaded(CommentListFragment_ fragment, String response) {
        fragment.superOnCommentsLoaded(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is swapped in only while initialize runs, so
        // registerOnViewChangedListener attaches to it; the previous notifier is put back
        // afterwards.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(holder);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside the view's
        // lifetime give null instead of failing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the view the superclass returns if there is one; otherwise it inflates the comment
        // list layout without attaching it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_comment_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so that findViewById stops returning views from a destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        // Runs after readArguments and before initData; setupListView later relies on the adapter,
        // type and list set up here.
        adapter = CommentAdapterFactory.getInstance(getActivity());
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged, which binds listView and starts the first load, so it can run only
        // once the view exists.
        holder.notifyViewChanged(this);
    }

    public static CommentListFragmentBuilder builder() {
        return new CommentListFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        listView = ((PullToRefreshListView) finder.findViewById(R.id.list));
        // setupListView calls loadComments, so a first request is sent every time the view is
        // created.
        setupListView();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // If there are no arguments or the key is absent, type keeps its current value.
        if (args != null) {
            if (args.containsKey("type")) {
                type = args.getString("type");
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Posting keeps Toasts and list updates on the main thread; the base method runs later,
        // after two posts, through CommentErrorTask and then CommentErrorRunner.
        handler.post(new CommentErrorTask(this, message));
    }

    @Override
    public void onCommentsLoaded(String response) {
        // Runs the base parser on the main thread through CommentResponseTask; the stopRefreshing
        // call inside the base method is itself posted again.
        handler.post(new CommentResponseTask(this, response));
    }

    @Override
    public void stopRefreshing() {
        // Calls to stopRefreshing from the base code also come here, so the pull indicator ends
        // one post later.
        handler.post(new CommentStopRefreshTask(this));
    }

    /**
     * Private bridges to the base methods; the static helpers above let the task classes reach
     * them.
     */
    private void superShowMessage(String message) {
        super.showMessage(message);
    }

    private void superStopRefreshing() {
        super.stopRefreshing();
    }

    private void superOnCommentsLoaded(String response) {
        super.onCommentsLoaded(response);
    }

}
