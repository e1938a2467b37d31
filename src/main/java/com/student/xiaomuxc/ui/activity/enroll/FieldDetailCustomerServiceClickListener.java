/*
 * Forwards any click on its view to openCustomerService on the field detail activity; the clicked
 * view is not used.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class FieldDetailCustomerServiceClickListener implements View.OnClickListener {

	final FieldDetailActivity_ activity;
	FieldDetailCustomerServiceClickListener(FieldDetailActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.openCustomerService();
		
	}

}
