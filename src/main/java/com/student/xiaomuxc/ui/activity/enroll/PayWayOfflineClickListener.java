package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Despite the class name, a click picks offline payment.
 */
class PayWayOfflineClickListener implements View.OnClickListener{
	final PayWayActivity_ activity;
	PayWayOfflineClickListener(PayWayActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.onOfflinePayClick();
	}
}
