package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * A click on the back button goes back.
 */
class FieldSelectBackClickListener implements View.OnClickListener{
	final FieldSelectActivity_ activity;
	FieldSelectBackClickListener(FieldSelectActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// The clicked view is ignored, so any view holding this listener goes back.
		activity.goBack();
	}
}
