/*
 * Forwards any click on its view to viewOrder on the order result activity.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

class OrderResultViewOrderClickListener implements View.OnClickListener{
	final OrderResultActivity_ activity;
	OrderResultViewOrderClickListener(OrderResultActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.viewOrder();
	}
}
