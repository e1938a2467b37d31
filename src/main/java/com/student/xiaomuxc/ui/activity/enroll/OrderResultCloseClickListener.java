package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * A click on the back button closes the result screen through closeResult.
 */
class OrderResultCloseClickListener implements View.OnClickListener{
	final  OrderResultActivity_ activity;
	OrderResultCloseClickListener(OrderResultActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// Calls closeResult, not onBack as OrderResultBackClickListener does; the clicked view is
		// ignored.
		activity.closeResult();
	}
}
