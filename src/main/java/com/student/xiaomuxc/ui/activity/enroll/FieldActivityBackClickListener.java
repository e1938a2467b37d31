package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Despite the class name, a click closes the activity.
 */
class FieldActivityBackClickListener implements View.OnClickListener {
	final FieldActivity_ activity;
	FieldActivityBackClickListener(FieldActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.closeActivity();
	}

}
