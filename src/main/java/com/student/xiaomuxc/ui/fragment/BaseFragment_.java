/*
 * Subclass of BaseFragment that wires the view-change notifier into the lifecycle and moves
 * showMessage onto the main thread. onCreate installs this fragment's notifier while init_ runs,
 * then restores the previous one; onViewCreated fires the notifier once the view exists;
 * findViewById searches only the view returned by onCreateView and gives null before it or after
 * onDestroyView.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BaseFragment_
    extends BaseFragment
    implements org.androidannotations.api.view.HasViews
{

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    private View rootView;
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Lets the posted runnable reach the superclass implementation.
    static void access$2700(BaseFragment_ fragment, String msg) {
        fragment.super$showMessage(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier first means any listener registered during init_
        // lands here, not in an outer one.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout is inflated here; the root is whatever the superclass returns.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void showMessage(final String msg) {
        // Returns at once; the work is queued on the main looper, so it can be called from any
        // thread.
        handler_.post(new BaseFragmentTitleRunnable(BaseFragment_.this, msg));
    }

    private void super$showMessage(String msg) {
        super.showMessage(msg);
    }

}
