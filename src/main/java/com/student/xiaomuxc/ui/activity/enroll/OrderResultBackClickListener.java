package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Despite the class name, a click calls onBack.
 */
class OrderResultBackClickListener implements View.OnClickListener{
	final OrderResultActivity_ activity;
	OrderResultBackClickListener(OrderResultActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.onBack();
	}
}
