package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * A click opens the order via viewOrder.
 */
class OrderResultClickListener implements View.OnClickListener{
	final OrderResultActivity_ activity;
	OrderResultClickListener(OrderResultActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.viewOrder();
	}
}
