/*
 * Inflates item_appointment into the row once and binds its child views to the fields that bind()
 * reads. The constructor registers this view with its own notifier. build() then calls
 * onFinishInflate, which inflates the layout and fires that notifier so onViewChanged finds the
 * children. Call bind() only after build(), since the fields stay null until then.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppointmentItemViewImpl extends AppointmentItemView implements HasViews, OnViewChangedListener {

	/**
	 * Set on the first onFinishInflate, so a later call neither inflates a second copy of the
	 * layout nor binds the fields again.
	 */
	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public AppointmentItemViewImpl(Context context) {
		super(context);
		init_();
	}

	public static AppointmentItemView build(Context mAppContext) {
		AppointmentItemViewImpl instance = new AppointmentItemViewImpl(mAppContext);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.item_appointment, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// registerOnViewChangedListener adds to whichever notifier is current, so this one is
		// swapped in for the call and the previous one is restored.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		statusText = (TextView) hasViews.findViewById(R.id.statusText);
		menuIcon = ((ImageView) hasViews.findViewById(R.id.menuIcon));
		timeText = ((TextView) hasViews.findViewById(R.id.timeText));
		avatar = ((ImageView) hasViews.findViewById(R.id.avatar));
		actionButton = ((Button) hasViews.findViewById(R.id.actionButton));
		ageText = ((TextView) hasViews.findViewById(R.id.ageText));
		genderIcon = ((ImageView) hasViews.findViewById(R.id.genderIcon));
		contentText = ((TextView) hasViews.findViewById(R.id.contentText));
		trainerName = ((TextView) hasViews.findViewById(R.id.trainerName));
		{
			View view = hasViews.findViewById(R.id.borderedTextView);
			if (view != null) {
				view.setOnClickListener(new CancelClickListener(this));
			}
		}
		// Taps on actionButton go to evaluateTrainer whatever status text the row shows;
		// cancelling is reached only through borderedTextView.
		if (actionButton != null) {
			actionButton.setOnClickListener(new EvaluateClickListener(this));
		}
	}

}
