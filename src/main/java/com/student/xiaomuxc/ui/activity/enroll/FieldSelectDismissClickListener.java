/*
 * Closes the activity's area popup on any click of its view; areaPopup must already be set when
 * this runs.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class FieldSelectDismissClickListener implements View.OnClickListener{
	final FieldSelectActivity activity;
	FieldSelectDismissClickListener(FieldSelectActivity obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.areaPopup.dismiss();
	}
}
