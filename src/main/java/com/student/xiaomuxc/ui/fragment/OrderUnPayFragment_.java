/*
 * Subclass of OrderUnPayFragment that adds its lifecycle wiring. onCreate creates the adapter and
 * orders list while this fragment's notifier is current, onCreateView inflates the unpaid orders
 * layout when the base gives no view, and onViewCreated fires the notifier. onViewChanged then
 * binds the list view and calls setupListView, which starts the first request. stopRefreshing,
 * handleResponse and handleError are reposted to the main looper so network callbacks can invoke
 * them from any thread.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.OrderListAdapter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderUnPayFragment_ extends
		com.student.xiaomuxc.ui.fragment.OrderUnPayFragment implements HasViews,
		OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View findViewById(int id) {
		// Returns null before onCreateView or after onDestroyView instead of failing.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			// unpaid orders layout
			rootView = inflater.inflate(2130968623, container,
					false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Releasing rootView keeps later lookups from reaching a destroyed hierarchy.
		rootView = null;
		super.onDestroyView();
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		// The adapter must exist before setupListView passes it to the list view, and init_ runs
		// well before that.
		adapter = OrderListAdapter_.getInstance_(getActivity());
		initData();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged((HasViews) this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		listView = (PullToRefreshListView) hasViews.findViewById(R.id.listView);
		setupListView();
	}

	/**
	 * Posting through this handler moves each handler call onto the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public void stopRefreshing() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				OrderUnPayFragment_.super.stopRefreshing();
			}
		});
	}

	@Override
	public void handleResponse(final String response) {
		// The parse and the UI updates run later on the main thread; the stopRefreshing inside the
		// base method dispatches to the override here and is posted once more.
		handler.post(new Runnable() {
			@Override
			public void run() {
				OrderUnPayFragment_.super.handleResponse(response);
			}
		});
	}

	@Override
	public void handleError(final String error) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The toast in the base handler needs the main thread, which this post provides.
				OrderUnPayFragment_.super.handleError(error);
			}
		});
	}
}
