/*
 * Shows a single image taken from the launching intent. The source is chosen in order: a drawable
 * resource id, then a remote URL loaded with Glide, then a local path given as a URI. The view
 * stays as the layout left it when none of them is present.
 */
package com.student.xiaomuxc.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.ui.widget.GestureImageView.GestureImageView;

public class ShowImageActivity extends BaseActivity {

    int resId;

    String imageUrl;

    String imagePath;

    GestureImageView imageView;

    void loadIntentExtras() {
        // -1 marks "no resource" and is the value showImage tests for.
        resId = getIntent().getIntExtra("resId", -1);
        imageUrl = getIntent().getStringExtra("imgUrl");
        imagePath = getIntent().getStringExtra("imagePath");
    }

    void closeScreen() {
        finish();
    }

    void showImage() {
        // A resource id wins even if a URL or path is also supplied; only this branch sets
        // CENTER_CROP.
        if (resId != -1) {
            imageView.setImageResource(resId);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(imagePath)) {
            Uri uri = Uri.parse(imagePath);
            imageView.setImageURI(uri);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
