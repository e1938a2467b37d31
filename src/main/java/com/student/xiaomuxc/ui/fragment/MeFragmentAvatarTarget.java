/*
 * Glide target for the Me fragment's avatar that turns each loaded bitmap into a circular
 * drawable.
 */
package com.student.xiaomuxc.ui.fragment;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class MeFragmentAvatarTarget
        extends BitmapImageViewTarget
{

    final MeFragment fragment;

    MeFragmentAvatarTarget(MeFragment fragment, ImageView imageview) {
        super(imageview);
        this.fragment = fragment;
    }

    // Shows the loaded avatar cropped to a circle.
    @Override
    protected void setResource(Bitmap bitmap) {
        // The drawable is built from the fragment activity's resources, so it gets the display
        // density. The fragment's activity must therefore be set before an image finishes loading.
        RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(fragment.activity.getResources(), bitmap);
        bitmapDrawable.setCircular(true);
        // This writes to the fragment's avatarImage field rather than to the view passed to the
        // constructor, so both should refer to the same ImageView.
        fragment.avatarImage.setImageDrawable(bitmapDrawable);
    }

}
