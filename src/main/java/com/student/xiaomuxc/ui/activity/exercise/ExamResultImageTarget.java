/*
 * Glide target that wraps the loaded bitmap in a circular RoundedBitmapDrawable instead of setting
 * the raw bitmap, then shows it as ExamResultActivity's avatar.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

class ExamResultImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {


	final ExamResultActivity activity;


	ExamResultImageTarget(ExamResultActivity activity,ImageView iv)
	{
		super(iv);
		this.activity=activity;
	}
	@Override
	protected void setResource(Bitmap resource) {
		RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.activityContext.getResources(), resource);
		circularBitmapDrawable.setCircular(true);
		// The drawable is written to activity.avatarView, not to the ImageView given to the
		// constructor; the two match only if the caller passes avatarView.
		activity.avatarView.setImageDrawable(circularBitmapDrawable);
	}
}
