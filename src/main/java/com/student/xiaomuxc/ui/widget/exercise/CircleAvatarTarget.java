/*
 * Glide target that turns a loaded avatar bitmap into a circular drawable and shows it in the
 * avatar view of the RankScoreItemView that created it.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class CircleAvatarTarget extends BitmapImageViewTarget{

    final RankScoreItemView itemView;

    CircleAvatarTarget(RankScoreItemView view, ImageView imageView) {
        super(imageView);
        itemView = view;
    }

    @Override
    protected void setResource(Bitmap resource) {
         // Round the loaded bitmap and set it as the avatar.
         RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(itemView.context.getResources(), resource);
         drawable.setCircular(true);
         // The drawable is set on itemView.avatar, not through the target's own view;
         // RankScoreItemView passes that same avatar as imageView.
         itemView.avatar.setImageDrawable(drawable);
    }
}
