package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Despite the class name, a click goes back.
 */
class FieldSelectBackClickListener implements View.OnClickListener{
	final FieldSelectActivity_ activity;
	FieldSelectBackClickListener(FieldSelectActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.goBack();
	}
}
