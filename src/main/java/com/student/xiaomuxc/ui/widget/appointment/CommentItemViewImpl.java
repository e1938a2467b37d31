/*
 * Inflates item_comment into the review view once and looks up the five child views that
 * CommentItemView.bind() writes to. The constructor registers the view with its own notifier, and
 * build() calls onFinishInflate to inflate the layout and fire it. Use build() before bind(), or
 * the fields are null. No click handlers are set here.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentItemViewImpl extends CommentItemView implements HasViews, OnViewChangedListener {

	/**
	 * Guards against a second inflate when onFinishInflate runs more than once.
	 */
	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public CommentItemViewImpl(Context context) {
		super(context);
		init_();
	}

	public static CommentItemView build(Context mAppContext) {
		CommentItemViewImpl instance = new CommentItemViewImpl(mAppContext);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.item_comment, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// Makes this view's notifier current only for the registration, then restores the previous
		// one.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		timeText = ((TextView) hasViews.findViewById(R.id.timeText));
		tagContainer = ((LinearLayout) hasViews.findViewById(R.id.tagContainer));
		ratingBar = ((RatingBar) hasViews.findViewById(R.id.ratingBar));
		// The content field is bound to the commentContent id, not to an id with its own name.
		contentText = ((TextView) hasViews.findViewById(R.id.commentContent));
		usernameText = ((TextView) hasViews.findViewById(R.id.usernameText));
	}

}
