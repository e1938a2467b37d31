/*
 * Delegates to FieldActivity_.openCustomerService; the listener keeps a final reference to that
 * activity and has no state of its own.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * A click opens customer service.
 */
class FieldActivityCustomerServiceClickListener implements View.OnClickListener {
	final FieldActivity_ activity;
	FieldActivityCustomerServiceClickListener(FieldActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.openCustomerService();
	}
}
