package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * A click calls onBack, which closes the result screen.
 */
class OrderResultBackClickListener implements View.OnClickListener{
	final OrderResultActivity_ activity;
	OrderResultBackClickListener(OrderResultActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// Ignores the clicked view; each click calls onBack with no arguments.
		activity.onBack();
	}
}
