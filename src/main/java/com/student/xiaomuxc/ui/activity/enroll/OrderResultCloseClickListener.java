package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Despite the class name, a click closes the result screen.
 */
class OrderResultCloseClickListener implements View.OnClickListener{
	final  OrderResultActivity_ activity;
	OrderResultCloseClickListener(OrderResultActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.closeResult();
	}
}
