package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * Despite the class name, a click picks offline payment.
 */
class PayWaySubmitClickListener implements View.OnClickListener{
	final PayWayActivity_ activity;
	PayWaySubmitClickListener(PayWayActivity_ obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		activity.onOfflinePayClick();
	}
}
