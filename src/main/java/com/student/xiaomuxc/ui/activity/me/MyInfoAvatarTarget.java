/*
 * Receives the bitmap Glide loads for the given ImageView and, instead of setting it as is, wraps
 * it in a circular RoundedBitmapDrawable built from the activity's resources.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

/**
 * Shows the loaded bitmap as a circular avatar.
 */
class MyInfoAvatarTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {

    final MyInfoActivity activity;

    MyInfoAvatarTarget(MyInfoActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The activity's Resources give the drawable its display density, so the bitmap is scaled
        // for the screen.
        RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(activity.activityContext.getResources(), resource);
        bitmapDrawable.setCircular(true);
        // The drawable is set on activity.avatarView rather than through the target's own view
        // reference.
        activity.avatarView.setImageDrawable(bitmapDrawable);
    }
}
