/*
 * Handles clicks from two avatar buttons: one launches the camera, the other an image picker, each
 * through startActivityForResult with its own request code, then dismisses activity.dialog.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.student.xiaomuxc.R;

class MyInfoPhotoPickClickListener implements View.OnClickListener {
    final MyInfoActivity activity;

    MyInfoPhotoPickClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id match no case, so nothing starts and the dialog stays
        // open.
        switch (view.getId()) {
            case R.id.avatar_along_button: {
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera app writes the photo to activity.tempPhotoUri, so
                // the result for request code 10322 is found there rather than in the returned
                // Intent.
                i.putExtra(MediaStore.EXTRA_OUTPUT, activity.tempPhotoUri);
                activity.startActivityForResult(i, 10322);
                activity.dialog.dismiss();
                break;
            }
            case R.id.avatar_select_button: {
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        null);
                // Limits picking to external-storage images of any subtype; the chosen item comes
                // back under request code 8790.
                i.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                activity.startActivityForResult(i, 8790);
                activity.dialog.dismiss();
                break;
            }
        }
    }
}
