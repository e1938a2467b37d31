/*
 * Turns any click on the view it is attached to into a submitOrder call on the activity.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class EnrollConfirmSubmitClickListener implements View.OnClickListener{
	final EnrollConfrimActivity_ activity;
	EnrollConfirmSubmitClickListener(EnrollConfrimActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.submitOrder();
	}
}
