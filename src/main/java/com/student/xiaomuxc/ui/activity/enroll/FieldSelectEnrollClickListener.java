/*
 * Forwards any click on its view to onEnrollClick on the field select activity.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class FieldSelectEnrollClickListener implements View.OnClickListener{
	final FieldSelectActivity_ activity;
	FieldSelectEnrollClickListener(FieldSelectActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onEnrollClick();
	}
}
