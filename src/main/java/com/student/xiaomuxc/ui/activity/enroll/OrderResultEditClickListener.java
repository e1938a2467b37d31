package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Despite the class name, a click calls onBack.
 */
class OrderResultEditClickListener implements View.OnClickListener{
	final OrderResultActivity_ activity;
	OrderResultEditClickListener(OrderResultActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.onBack();
	}
}
