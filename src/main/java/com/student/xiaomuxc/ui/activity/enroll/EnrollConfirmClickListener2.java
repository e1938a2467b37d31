package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Forwards a click on the enroll confirm screen to submitOrder; it holds no state of its own
 * beyond the activity reference.
 */
class EnrollConfirmClickListener2 implements View.OnClickListener{
	final EnrollConfrimActivity_ activity;
	EnrollConfirmClickListener2(EnrollConfrimActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		// Each click calls submitOrder again, so repeated taps reach it once per tap.
		activity.submitOrder();
	}
}
