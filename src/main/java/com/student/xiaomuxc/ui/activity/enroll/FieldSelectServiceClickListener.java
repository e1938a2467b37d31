package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Despite the class name, a click opens the service screen.
 */
class FieldSelectServiceClickListener implements View.OnClickListener{
	final FieldSelectActivity_ activity;
	FieldSelectServiceClickListener(FieldSelectActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.openService();
	}
}
