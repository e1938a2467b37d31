/*
 * Concrete customer-service fragment that wires CustomerServiceFragment to its layout. onCreate
 * runs init_ with this fragment's notifier installed, which registers this class as a view
 * listener, creates the help adapter and refreshes the activity field; onCreateView inflates
 * customerservice_fragment when the superclass gives no view; onViewCreated then fires the
 * notifier, so onViewChanged binds the list and title buttons and calls setupList. showMessage and
 * onHelpListResponse are posted to the main looper instead of running on the caller's thread.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.HelpListAdapterCreator;

public final class CustomerServiceFragment_
    extends CustomerServiceFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    private View rootView;
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Let the posted runnables reach the superclass implementations.
    static void access$2700(CustomerServiceFragment_ fragment, String msg) {
        fragment.super$showMessage(msg);
    }

    static void access$2800(CustomerServiceFragment_ fragment, String response) {
        fragment.super$onHelpListResponse(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installed before init_ so the listener registration there goes into this fragment's
        // notifier; the previous one is put back afterwards.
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
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The default Fragment onCreateView returns null, so this inflation is the normal path.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.customerservice_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Made once per onCreate, so it survives view rebuilds while setupList reattaches it each
        // time.
        adapter = HelpListAdapterCreator.create(getActivity());
        updateActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        listView = ((ListView) hasViews.findViewById(R.id.lst));
        {
            View view = hasViews.findViewById(R.id.tv_title_right);
            // Title buttons are null-checked, so a layout without them simply gets no click
            // handler.
            if (view!= null) {
                view.setOnClickListener(new CustomerServiceClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.tv_title_left);
            if (view!= null) {
                view.setOnClickListener(new CustomerServiceCancelListener(this));
            }
        }
        if (listView != null) {
            listView.setOnItemClickListener(new CustomerServiceItemClickListener(this));
        }
        // Runs on every view creation, so rebuilding this page's view reloads the help list.
        setupList();
    }

    @Override
    public void showMessage(final String msg) {
        handler_.post(new CustomerServicePostRunnable(CustomerServiceFragment_.this, msg));
    }

    @Override
    public void onHelpListResponse(final String response) {
        // Deferred to the main looper so the parsing, dialog dismissal and toasts that follow are
        // queued on the UI thread whatever thread calls in.
        handler_.post(new CustomerServiceMessageTask(CustomerServiceFragment_.this, response));
    }

    private void super$showMessage(String msg) {
        super.showMessage(msg);
    }

    private void super$onHelpListResponse(String response) {
        super.onHelpListResponse(response);
    }

}
