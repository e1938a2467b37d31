package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Despite the class name, a click goes back.
 */
class FieldSelectSubmitClickListener implements View.OnClickListener{
	final FieldSelectActivity_ activity;
	FieldSelectSubmitClickListener(FieldSelectActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.goBack();
	}
}
