/*
 * Opens the image pager at one photo of the field: each listener stores the index it was built
 * with, and a click sends the field's whole photosList as imageUrlList plus that index as
 * position.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.os.Bundle;
import android.view.View;

import com.student.xiaomuxc.ui.activity.ShowImageViewPagerActivity_;

class FieldDetailPhotoClickListener implements View.OnClickListener{
	final FieldDetailActivity activity;
	final int  position;
	FieldDetailPhotoClickListener(FieldDetailActivity obj, int number){
		activity = obj;
		position = number;
	}
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("imageUrlList", this.activity.field.photosList);
		 bundle.putInt("position", position);
		activity.openActivityWithExtras(ShowImageViewPagerActivity_.class,bundle);
	}
}
