/*
 * Glide target that shows the loaded trainer photo as a circle instead of the square bitmap.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AvatarTarget extends BitmapImageViewTarget {
	private final AppointmentItemView owner;

	AvatarTarget(AppointmentItemView owner, ImageView view) {
		super(view);
		this.owner = owner;
	}

	@Override
	protected void setResource(Bitmap resource) {
		// Create a circular image drawable
		RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(owner.context.getResources(), resource);
		circularBitmapDrawable.setCircular(true);
		// Writes to the owner's avatar, the same ImageView that bind() passed to the constructor,
		// so the base setResource is not used.
		owner.avatar.setImageDrawable(circularBitmapDrawable);
		}
	 }
