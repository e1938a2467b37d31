/*
 * Glide bitmap target that shows each loaded bitmap as a circular avatar on the coach info screen.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

class CoachInfoAvatarTarget
  extends com.bumptech.glide.request.target.BitmapImageViewTarget
{
  final CoachInfoActivity activity;
  
  CoachInfoAvatarTarget(CoachInfoActivity paramCoachInfoActivity, ImageView paramImageView)
  {
    super(paramImageView);
    this.activity = paramCoachInfoActivity;
  }
  
  protected void setResource(Bitmap paramBitmap)
  {
    // The drawable goes to activity.photoView, not to the view given to the constructor;
    // setCircular crops it to a circle sized from the bitmap's smaller side.
    RoundedBitmapDrawable localRoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), paramBitmap);
    localRoundedBitmapDrawable.setCircular(true);
    this.activity.photoView.setImageDrawable(localRoundedBitmapDrawable);
  }
}
