/*
 * Forwards any click on its view to showAreaPopup, passing the clicked view along.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class FieldSelectAreaClickListener implements View.OnClickListener{
	final FieldSelectActivity_ activity;
	FieldSelectAreaClickListener(FieldSelectActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.showAreaPopup(v);
	}
}
