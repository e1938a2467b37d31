/*
 * Delegates each click on its view to the activity's openService; the clicked view is ignored.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * A click opens the service screen.
 */
class FieldSelectServiceClickListener implements View.OnClickListener{
	final FieldSelectActivity_ activity;
	FieldSelectServiceClickListener(FieldSelectActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.openService();
	}
}
