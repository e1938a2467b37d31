package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Despite the class name, a click opens customer service.
 */
class FieldActivityCustomerServiceClickListener implements View.OnClickListener {
	final FieldActivity_ activity;
	FieldActivityCustomerServiceClickListener(FieldActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.openCustomerService();
	}
}
