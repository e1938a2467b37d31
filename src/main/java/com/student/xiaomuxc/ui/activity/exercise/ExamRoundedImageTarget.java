/*
 * Receives the bitmap from a Glide bitmap load and shows it on the exam activity's avatar view as
 * a circle instead of the plain bitmap.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

// Shows the loaded bitmap as a circular avatar
class ExamRoundedImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    final ExamActivity activity;

    ExamRoundedImageTarget(ExamActivity arg1, ImageView arg2) {
        super(arg2);
        this.activity = arg1;
    }

    protected void setResource(Bitmap arg4) {
        // The activity context's resources let the drawable match the screen density.
        RoundedBitmapDrawable v0 = RoundedBitmapDrawableFactory.create(this.activity.activityContext.getResources(), arg4);
        v0.setCircular(true);
        // The drawable goes to the activity's avatarView, not to the view passed to the
        // constructor.
        this.activity.avatarView.setImageDrawable(v0);
    }
}
