/*
 * Builds an AdView from the view_ad layout and wires its image to click handling. The constructor
 * registers the view as a listener on its own notifier. build then calls onFinishInflate, which
 * inflates the layout once and fires onViewChanged to bind imageView and attach an
 * AdClickListener.
 */
package com.student.xiaomuxc.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InflatedAdView extends AdView implements HasViews, OnViewChangedListener {

	/**
	 * Guards against inflating twice when both build and the framework call onFinishInflate.
	 */
	private boolean inflated = false;

	/**
	 * The notifier used to dispatch onViewChanged() events when the views are
	 * ready.
	 */
	private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

	public InflatedAdView(Context context) {
		super(context);
		this.init();
	}

	public static AdView build(Context context) {
		InflatedAdView instance = new InflatedAdView(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!this.inflated) {
			this.inflated = true;
            inflate(getContext(), R.layout.view_ad, this);
			this.onViewChangedNotifier.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init() {
		// Registration goes through a static current notifier, so this instance's notifier is
		// swapped in only for the call and the previous one is put back right after.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		this.imageView = ((ImageView) hasViews.findViewById(R.id.imageView));
		// If the layout has no view with this id, no listener is attached and clicks do nothing.
		if (this.imageView != null) {
			this.imageView.setOnClickListener(new AdClickListener(this));
		}
	}
}
