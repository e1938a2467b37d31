package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Despite the class name, a click picks online payment.
 */
class PayWayOnlineClickListener implements View.OnClickListener{
	
	final PayWayActivity_ activity;
	PayWayOnlineClickListener(PayWayActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.onOnlinePayClick();
	}
}
