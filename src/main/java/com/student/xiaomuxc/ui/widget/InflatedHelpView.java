/*
 * Builds a HelpView from the view_help layout and binds its title view. The constructor registers
 * the view as a listener on its own notifier. build then calls onFinishInflate, which inflates the
 * layout once and fires onViewChanged to look up titleView, so setModel works on the returned
 * instance.
 */
package com.student.xiaomuxc.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InflatedHelpView extends HelpView implements HasViews, OnViewChangedListener {

	/**
	 * Keeps repeated onFinishInflate calls from adding the layout's children a second time.
	 */
	private boolean inflated = false;

	/**
	 * The notifier used to dispatch onViewChanged() events when the views are
	 * ready.
	 */
	private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

	public InflatedHelpView(Context context) {
		super(context);
		this.init();
	}

	public static HelpView build(Context context) {
		InflatedHelpView instance = new InflatedHelpView(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!this.inflated) {
			this.inflated = true;
            inflate(getContext(), R.layout.view_help, this);
			this.onViewChangedNotifier.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init() {
		// Registration uses the static current notifier, so this instance's notifier is installed
		// only for the call and the previous one is restored.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		this.titleView = ((TextView) hasViews.findViewById(R.id.titleView));
	}
}
