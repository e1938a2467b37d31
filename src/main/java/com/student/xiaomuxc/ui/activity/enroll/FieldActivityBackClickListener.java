package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * A click on the back button closes the activity.
 */
class FieldActivityBackClickListener implements View.OnClickListener {
	final FieldActivity_ activity;
	/**
	 * The activity must be non-null; every click calls closeActivity.
	 */
	FieldActivityBackClickListener(FieldActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.closeActivity();
	}

}
