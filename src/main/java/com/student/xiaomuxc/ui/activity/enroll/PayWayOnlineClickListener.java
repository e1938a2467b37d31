/*
 * Delegates each click on its view to onOnlinePayClick on the pay way activity.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.View;

/**
 * A click picks online payment.
 */
class PayWayOnlineClickListener implements View.OnClickListener{
	
	final PayWayActivity_ activity;
	PayWayOnlineClickListener(PayWayActivity_ activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onOnlinePayClick();
	}
}
